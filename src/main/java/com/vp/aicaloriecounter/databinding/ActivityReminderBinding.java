/*
 * Binds the activity_reminder layout to typed fields. inflate() builds the view tree and passes
 * its root to bind(). bind() resolves the ImageView ivBackground, the FragmentContainerView
 * navHostFragment and the AdmobBanner vAdsPlaceholder by id. The first view not found makes bind()
 * throw a NullPointerException carrying that view's resource name.
 */
package com.vp.aicaloriecounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vp.aicaloriecounter.R;
import com.vp.aicaloriecounter.core.managers.monetization.AdmobBanner;

public final class ActivityReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final AdmobBanner vAdsPlaceholder;

  private ActivityReminderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBackground,
      @NonNull ConstraintLayout layout, @NonNull FragmentContainerView navHostFragment,
      @NonNull AdmobBanner vAdsPlaceholder) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.layout = layout;
    this.navHostFragment = navHostFragment;
    this.vAdsPlaceholder = vAdsPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so the call returns the layout's own root rather than parent, and
    // attaching is done by hand below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReminderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Only the first absent view in the order below is reported.
    missingId: {
      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      // The layout field is the root view itself, so it is taken by a cast instead of a lookup.
      // findChildViewById searches only below rootView and would not find the root.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.vAdsPlaceholder;
      AdmobBanner vAdsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (vAdsPlaceholder == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through layout, as a field. Both refer to the
      // same object.
      return new ActivityReminderBinding((ConstraintLayout) rootView, ivBackground, layout,
          navHostFragment, vAdsPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
