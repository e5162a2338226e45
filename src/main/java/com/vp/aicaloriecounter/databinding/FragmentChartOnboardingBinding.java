/*
 * Binds the fragment_chart_onboarding layout to ten typed fields: an action button, a constraint
 * Group, chart and fork images, horizontal and vertical chart legends, and chart title, message
 * and title text, plus a button background. inflate builds the view tree and passes its root to
 * bind. bind searches for each child by ID in a fixed order and builds the object only when all of
 * them are present. The Group field lets callers change the visibility of the views it references
 * in the layout with a single call.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vp.aicaloriecounter.R;

public final class FragmentChartOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAction;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility changes the visibility
   * of whichever views the layout lists as its members.
   */
  @NonNull
  public final Group groupChart;

  @NonNull
  public final ImageView ivChart;

  @NonNull
  public final ImageView ivFork;

  @NonNull
  public final TextView tvChartLegendHorizontal;

  @NonNull
  public final TextView tvChartLegendVertical;

  @NonNull
  public final TextView tvChartTitle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vButtonBackground;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private FragmentChartOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAction, @NonNull Group groupChart, @NonNull ImageView ivChart,
      @NonNull ImageView ivFork, @NonNull TextView tvChartLegendHorizontal,
      @NonNull TextView tvChartLegendVertical, @NonNull TextView tvChartTitle,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle,
      @NonNull ImageView vButtonBackground) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.groupChart = groupChart;
    this.ivChart = ivChart;
    this.ivFork = ivFork;
    this.tvChartLegendHorizontal = tvChartLegendHorizontal;
    this.tvChartLegendVertical = tvChartLegendVertical;
    this.tvChartTitle = tvChartTitle;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.vButtonBackground = vButtonBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChartOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChartOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attach is always false in this call.
    // The view is attached by the addView below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_chart_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChartOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in turn, and id is overwritten before each one. On a break, id holds the ID
    // of the first view not found, and only that name appears in the exception.
    missingId: {
      id = R.id.btn_action;
      AppCompatButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.groupChart;
      Group groupChart = ViewBindings.findChildViewById(rootView, id);
      if (groupChart == null) {
        break missingId;
      }

      id = R.id.ivChart;
      ImageView ivChart = ViewBindings.findChildViewById(rootView, id);
      if (ivChart == null) {
        break missingId;
      }

      id = R.id.ivFork;
      ImageView ivFork = ViewBindings.findChildViewById(rootView, id);
      if (ivFork == null) {
        break missingId;
      }

      id = R.id.tvChartLegendHorizontal;
      TextView tvChartLegendHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (tvChartLegendHorizontal == null) {
        break missingId;
      }

      id = R.id.tvChartLegendVertical;
      TextView tvChartLegendVertical = ViewBindings.findChildViewById(rootView, id);
      if (tvChartLegendVertical == null) {
        break missingId;
      }

      id = R.id.tvChartTitle;
      TextView tvChartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChartTitle == null) {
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

      id = R.id.vButtonBackground;
      ImageView vButtonBackground = ViewBindings.findChildViewById(rootView, id);
      if (vButtonBackground == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; the cast throws ClassCastException for
      // any other root.
      return new FragmentChartOnboardingBinding((ConstraintLayout) rootView, btnAction, groupChart,
          ivChart, ivFork, tvChartLegendHorizontal, tvChartLegendVertical, tvChartTitle, tvMessage,
          tvTitle, vButtonBackground);
    }
    // Reached only through a break, never after the successful return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
