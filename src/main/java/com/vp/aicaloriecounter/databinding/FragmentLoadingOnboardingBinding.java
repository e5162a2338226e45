/*
 * Binds the fragment_loading_onboarding layout to four child views: a Material
 * CircularProgressIndicator and three TextViews, two of them for a percentage value and its
 * symbol. The path is the same as in the other onboarding bindings: inflate builds the tree, bind
 * resolves each ID and throws on the first gap, and getRoot returns the ConstraintLayout root.
 */
package com.vp.aicaloriecounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.vp.aicaloriecounter.R;

public final class FragmentLoadingOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the Material library's CircularProgressIndicator, so a view under this ID of any
   * other class fails the assignment in bind.
   */
  @NonNull
  public final CircularProgressIndicator ivLoader;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvPercentSymbol;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind once all four lookups have succeeded.
   */
  private FragmentLoadingOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressIndicator ivLoader, @NonNull TextView tvPercent,
      @NonNull TextView tvPercentSymbol, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLoader = ivLoader;
    this.tvPercent = tvPercent;
    this.tvPercentSymbol = tvPercentSymbol;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadingOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, not attached, so the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadingOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind always receives the inflated layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_loading_onboarding, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadingOnboardingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Unlike the other onboarding layouts, the first ID checked here is ivLoader rather than
    // btn_action, so a root lacking every view reports ivLoader.
    missingId: {
      id = R.id.ivLoader;
      CircularProgressIndicator ivLoader = ViewBindings.findChildViewById(rootView, id);
      if (ivLoader == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvPercentSymbol;
      TextView tvPercentSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentSymbol == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root type is not a ConstraintLayout.
      return new FragmentLoadingOnboardingBinding((ConstraintLayout) rootView, ivLoader, tvPercent,
          tvPercentSymbol, tvTitle);
    }
    // id was set just before the failing lookup, so it names that view rather than the last one
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
