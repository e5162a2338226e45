/*
 * Wraps an inflated fragment_progress_onboarding layout as typed references to its action button,
 * four guidelines, two image views, nine labels and one plain view. Either inflate overload
 * inflates the layout and passes the root to bind. bind can also be used on a root the caller
 * obtained elsewhere. bind resolves all seventeen children in a fixed order and builds the binding
 * only when each one is present, throwing otherwise. As a result, each public field is non-null
 * once an instance exists, and getRoot hands back the ConstraintLayout root for display.
 */
package com.vp.aicaloriecounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vp.aicaloriecounter.R;

public final class FragmentProgressOnboardingBinding implements ViewBinding {
  /**
   * Root of the inflated tree; every field below was found beneath it, so the binding keeps the
   * whole tree referenced while it is held.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAction;

  /**
   * Guideline is ConstraintLayout's invisible positioning helper; it draws nothing, yet bind still
   * requires it, so deleting one from the layout makes binding throw.
   */
  @NonNull
  public final Guideline glFour;

  @NonNull
  public final Guideline glOne;

  @NonNull
  public final Guideline glThree;

  @NonNull
  public final Guideline glTwo;

  @NonNull
  public final ImageView ivWeightChart;

  @NonNull
  public final TextView tvDateFour;

  @NonNull
  public final TextView tvDateOne;

  @NonNull
  public final TextView tvDateThree;

  @NonNull
  public final TextView tvDateTwo;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightGoal;

  @NonNull
  public final TextView tvWeightMaintain;

  /**
   * Declared as ImageView, so the layout entry with this id must be an ImageView or a subclass for
   * its assignment in bind to succeed.
   */
  @NonNull
  public final ImageView vButtonBackground;

  /**
   * Typed as plain View, so any widget with this id satisfies bind; a caller needing a specific
   * widget type must cast it.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind after each argument has passed its null check.
   */
  private FragmentProgressOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAction, @NonNull Guideline glFour, @NonNull Guideline glOne,
      @NonNull Guideline glThree, @NonNull Guideline glTwo, @NonNull ImageView ivWeightChart,
      @NonNull TextView tvDateFour, @NonNull TextView tvDateOne, @NonNull TextView tvDateThree,
      @NonNull TextView tvDateTwo, @NonNull TextView tvMessage, @NonNull TextView tvTitle,
      @NonNull TextView tvWeight, @NonNull TextView tvWeightGoal, @NonNull TextView tvWeightMaintain,
      @NonNull ImageView vButtonBackground, @NonNull View view) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.glFour = glFour;
    this.glOne = glOne;
    this.glThree = glThree;
    this.glTwo = glTwo;
    this.ivWeightChart = ivWeightChart;
    this.tvDateFour = tvDateFour;
    this.tvDateOne = tvDateOne;
    this.tvDateThree = tvDateThree;
    this.tvDateTwo = tvDateTwo;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.tvWeight = tvWeight;
    this.tvWeightGoal = tvWeightGoal;
    this.tvWeightMaintain = tvWeightMaintain;
    this.vButtonBackground = vButtonBackground;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgressOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a detached root that has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgressOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root rather than the parent,
    // which bind needs; parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_progress_onboarding, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgressOnboardingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    // Example: in a layout lacking glThree, the lookups for btn_action, glFour and glOne succeed,
    // id is left at R.id.glThree, and the thirteen later lookups never run.
    missingId: {
      id = R.id.btn_action;
      AppCompatButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // The guidelines are looked up in the order Four, One, Three, Two, and that order decides
      // which one is reported when several are missing.
      id = R.id.glFour;
      Guideline glFour = ViewBindings.findChildViewById(rootView, id);
      if (glFour == null) {
        break missingId;
      }

      id = R.id.glOne;
      Guideline glOne = ViewBindings.findChildViewById(rootView, id);
      if (glOne == null) {
        break missingId;
      }

      id = R.id.glThree;
      Guideline glThree = ViewBindings.findChildViewById(rootView, id);
      if (glThree == null) {
        break missingId;
      }

      id = R.id.glTwo;
      Guideline glTwo = ViewBindings.findChildViewById(rootView, id);
      if (glTwo == null) {
        break missingId;
      }

      id = R.id.ivWeightChart;
      ImageView ivWeightChart = ViewBindings.findChildViewById(rootView, id);
      if (ivWeightChart == null) {
        break missingId;
      }

      id = R.id.tvDateFour;
      TextView tvDateFour = ViewBindings.findChildViewById(rootView, id);
      if (tvDateFour == null) {
        break missingId;
      }

      id = R.id.tvDateOne;
      TextView tvDateOne = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOne == null) {
        break missingId;
      }

      id = R.id.tvDateThree;
      TextView tvDateThree = ViewBindings.findChildViewById(rootView, id);
      if (tvDateThree == null) {
        break missingId;
      }

      id = R.id.tvDateTwo;
      TextView tvDateTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTwo == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tvWeightGoal;
      TextView tvWeightGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightGoal == null) {
        break missingId;
      }

      id = R.id.tvWeightMaintain;
      TextView tvWeightMaintain = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightMaintain == null) {
        break missingId;
      }

      id = R.id.vButtonBackground;
      ImageView vButtonBackground = ViewBindings.findChildViewById(rootView, id);
      if (vButtonBackground == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the root handed to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException and no binding is built.
      return new FragmentProgressOnboardingBinding((ConstraintLayout) rootView, btnAction, glFour,
          glOne, glThree, glTwo, ivWeightChart, tvDateFour, tvDateOne, tvDateThree, tvDateTwo,
          tvMessage, tvTitle, tvWeight, tvWeightGoal, tvWeightMaintain, vButtonBackground, view);
    }
    // The message carries the resource name of the first absent id in package:type/entry form, not
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
