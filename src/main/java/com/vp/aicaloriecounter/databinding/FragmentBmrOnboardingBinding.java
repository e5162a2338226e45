/*
 * Gives typed access to the views of the fragment_bmr_onboarding layout: an action button, a chart
 * image with its title, message and title text, and a button background image. Calls go from
 * inflate to bind to the private constructor. bind resolves six children by ID beneath the root
 * and constructs the binding only once all of them are found. Callers then read the public fields
 * directly.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vp.aicaloriecounter.R;

/**
 * Instances can only be created through bind, because the constructor is private, so every public
 * field is non-null for the life of the object.
 */
public final class FragmentBmrOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final ImageView ivChart;

  @NonNull
  public final TextView tvChartTitle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vButtonBackground;

  private FragmentBmrOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAction, @NonNull ImageView ivChart,
      @NonNull TextView tvChartTitle, @NonNull TextView tvMessage, @NonNull TextView tvTitle,
      @NonNull ImageView vButtonBackground) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivChart = ivChart;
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
  public static FragmentBmrOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root gets no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBmrOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bmr_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBmrOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // A missing child jumps straight to the throw after this block. With all six present, the
    // return below exits before the throw is reached.
    missingId: {
      id = R.id.btn_action;
      AppCompatButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.ivChart;
      ImageView ivChart = ViewBindings.findChildViewById(rootView, id);
      if (ivChart == null) {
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

      // Arguments follow the constructor's parameter order, which matches the order of the lookups
      // above.
      return new FragmentBmrOnboardingBinding((ConstraintLayout) rootView, btnAction, ivChart,
          tvChartTitle, tvMessage, tvTitle, vButtonBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
