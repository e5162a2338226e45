/*
 * Holds typed references to the views of the fragment_base_onboarding layout, so callers can reach
 * the back arrow, progress checkmark, loading text, ViewPager2 pager, custom page indicator and
 * linear progress bar without looking them up by ID. Either inflate overload creates the view tree
 * and hands its root to bind, which resolves each required child and builds the immutable
 * instance. bind can also be called directly on a root that is already inflated. The root must be
 * a ConstraintLayout and every listed child must exist, or binding fails with an exception instead
 * of leaving a null field.
 */
package com.vp.aicaloriecounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.vp.aicaloriecounter.R;
import com.vp.aicaloriecounter.presentation.widgets.CustomPageIndicator;

public final class FragmentBaseOnboardingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is private, so callers reach it only
   * through the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivProgressCheckmark;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final ViewPager2 vOnboarding;

  @NonNull
  public final CustomPageIndicator vPageIndicator;

  @NonNull
  public final LinearProgressIndicator vPageProgress;

  private FragmentBaseOnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivProgressCheckmark, @NonNull TextView tvLoading,
      @NonNull ViewPager2 vOnboarding, @NonNull CustomPageIndicator vPageIndicator,
      @NonNull LinearProgressIndicator vPageProgress) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivProgressCheckmark = ivProgressCheckmark;
    this.tvLoading = tvLoading;
    this.vOnboarding = vOnboarding;
    this.vPageIndicator = vPageIndicator;
    this.vPageProgress = vPageProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // forced off here and the view is added below instead, so a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.fragment_base_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. When a child is missing, breaking out of
    // this block leaves id naming exactly that view for the error message, and the views after it
    // are not searched.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivProgressCheckmark;
      ImageView ivProgressCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressCheckmark == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.vOnboarding;
      ViewPager2 vOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (vOnboarding == null) {
        break missingId;
      }

      id = R.id.vPageIndicator;
      CustomPageIndicator vPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vPageIndicator == null) {
        break missingId;
      }

      id = R.id.vPageProgress;
      LinearProgressIndicator vPageProgress = ViewBindings.findChildViewById(rootView, id);
      if (vPageProgress == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentBaseOnboardingBinding((ConstraintLayout) rootView, ivBack,
          ivProgressCheckmark, tvLoading, vOnboarding, vPageIndicator, vPageProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
