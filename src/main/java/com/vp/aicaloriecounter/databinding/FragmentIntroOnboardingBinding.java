/*
 * Binds the fragment_intro_onboarding layout to three typed child views: an AppCompatButton and
 * two ImageViews. Inflation produces the root and passes it to bind, which checks each child in
 * turn and builds the immutable holder only when all three are found.
 */
package com.vp.aicaloriecounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vp.aicaloriecounter.R;

public final class FragmentIntroOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final ImageView ivMainImage;

  @NonNull
  public final ImageView vButtonBackground;

  /**
   * Only bind calls this, after every lookup has returned non-null, which keeps the NonNull fields
   * truthful.
   */
  private FragmentIntroOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAction, @NonNull ImageView ivMainImage,
      @NonNull ImageView vButtonBackground) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivMainImage = ivMainImage;
    this.vButtonBackground = vButtonBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, so the parent is used only for layout
    // params until addView runs.
    View root = inflater.inflate(R.layout.fragment_intro_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroOnboardingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Leaving this block by break skips the return, so reaching the code below it always means a
    // lookup failed.
    missingId: {
      id = R.id.btn_action;
      AppCompatButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.ivMainImage;
      ImageView ivMainImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMainImage == null) {
        break missingId;
      }

      id = R.id.vButtonBackground;
      ImageView vButtonBackground = ViewBindings.findChildViewById(rootView, id);
      if (vButtonBackground == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the layout's root is not a ConstraintLayout.
      return new FragmentIntroOnboardingBinding((ConstraintLayout) rootView, btnAction, ivMainImage,
          vButtonBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the package-qualified resource name, for example one ending in
    // ":id/ivMainImage" when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
