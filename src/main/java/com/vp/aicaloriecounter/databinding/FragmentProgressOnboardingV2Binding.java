/*
 * Wraps an inflated fragment_progress_onboarding_v2 layout as typed references to its action
 * button, four guidelines, seven image views, nine labels and one plain view. Either inflate
 * overload inflates the layout and passes the root to bind. bind can also be called on a root the
 * caller already holds. bind resolves all twenty-two children in a fixed order and constructs the
 * binding only when every lookup succeeded. Otherwise it throws naming the first absent id, so a
 * returned instance never has a null field. getRoot exposes the ConstraintLayout root for display.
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

public final class FragmentProgressOnboardingV2Binding implements ViewBinding {
  /**
   * Root of the inflated tree; every field below was found beneath it, so the binding keeps the
   * whole tree referenced while it is held.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAction;

  /**
   * Guideline is ConstraintLayout's invisible positioning helper; although it draws nothing, bind
   * still requires each of the four, so removing one from the layout makes binding throw.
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

  /**
   * A separate required ImageView; bind resolves it on its own after ivWeightChart, so one can be
   * present and the other missing.
   */
  @NonNull
  public final ImageView ivWeightChartLine;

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
   * Each of the four vDate image views is resolved independently of the tvDate label with the same
   * suffix, so one missing image fails binding even when its label exists.
   */
  @NonNull
  public final ImageView vDateFour;

  @NonNull
  public final ImageView vDateOne;

  @NonNull
  public final ImageView vDateThree;

  @NonNull
  public final ImageView vDateTwo;

  /**
   * Typed as plain View, so any widget with this id satisfies bind; a caller needing a specific
   * widget type must cast it.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind after all twenty-two arguments have passed their
   * null checks.
   */
  private FragmentProgressOnboardingV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAction, @NonNull Guideline glFour, @NonNull Guideline glOne,
      @NonNull Guideline glThree, @NonNull Guideline glTwo, @NonNull ImageView ivWeightChart,
      @NonNull ImageView ivWeightChartLine, @NonNull TextView tvDateFour,
      @NonNull TextView tvDateOne, @NonNull TextView tvDateThree, @NonNull TextView tvDateTwo,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle, @NonNull TextView tvWeight,
      @NonNull TextView tvWeightGoal, @NonNull TextView tvWeightMaintain,
      @NonNull ImageView vButtonBackground, @NonNull ImageView vDateFour,
      @NonNull ImageView vDateOne, @NonNull ImageView vDateThree, @NonNull ImageView vDateTwo,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.glFour = glFour;
    this.glOne = glOne;
    this.glThree = glThree;
    this.glTwo = glTwo;
    this.ivWeightChart = ivWeightChart;
    this.ivWeightChartLine = ivWeightChartLine;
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
    this.vDateFour = vDateFour;
    this.vDateOne = vDateOne;
    this.vDateThree = vDateThree;
    this.vDateTwo = vDateTwo;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root already typed as ConstraintLayout, matching the cast made in bind.
    return rootView;
  }

  @NonNull
  public static FragmentProgressOnboardingV2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a detached root that has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgressOnboardingV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root rather than the parent,
    // which bind needs; parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_progress_onboarding_v2, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgressOnboardingV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    // Example: if vDateOne is missing, the first eighteen lookups succeed, id is left at
    // R.id.vDateOne, and the three remaining lookups (vDateThree, vDateTwo, view) are skipped.
    missingId: {
      id = R.id.btn_action;
      AppCompatButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // The guidelines, date labels and date images are each looked up in the order Four, One,
      // Three, Two, and that order decides which id is reported when several are missing.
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

      id = R.id.ivWeightChartLine;
      ImageView ivWeightChartLine = ViewBindings.findChildViewById(rootView, id);
      if (ivWeightChartLine == null) {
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

      // The four date images come last before view, so a missing date image is reported only after
      // every label and the button background were found.
      id = R.id.vDateFour;
      ImageView vDateFour = ViewBindings.findChildViewById(rootView, id);
      if (vDateFour == null) {
        break missingId;
      }

      id = R.id.vDateOne;
      ImageView vDateOne = ViewBindings.findChildViewById(rootView, id);
      if (vDateOne == null) {
        break missingId;
      }

      id = R.id.vDateThree;
      ImageView vDateThree = ViewBindings.findChildViewById(rootView, id);
      if (vDateThree == null) {
        break missingId;
      }

      id = R.id.vDateTwo;
      ImageView vDateTwo = ViewBindings.findChildViewById(rootView, id);
      if (vDateTwo == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeeded; the cast requires the root handed to
      // bind to be a ConstraintLayout, otherwise ClassCastException is thrown.
      return new FragmentProgressOnboardingV2Binding((ConstraintLayout) rootView, btnAction, glFour,
          glOne, glThree, glTwo, ivWeightChart, ivWeightChartLine, tvDateFour, tvDateOne,
          tvDateThree, tvDateTwo, tvMessage, tvTitle, tvWeight, tvWeightGoal, tvWeightMaintain,
          vButtonBackground, vDateFour, vDateOne, vDateThree, vDateTwo, view);
    }
    // Converts the recorded id to its package:type/entry name so the message is readable instead
    // of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
