/*
 * Binds the progress bar-chart layout to typed references for two navigation image views, two text
 * views and a LinearLayout container. inflate builds the tree and hands its root to bind. bind
 * resolves the five children in order and returns the binding. If a child is not found, bind
 * throws a NullPointerException naming that child's id. The binding holds references only; it
 * fills nothing in and attaches no listeners.
 */
package com.vp.aicaloriecounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vp.aicaloriecounter.R;

public final class ViewProgressBarChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btRevBackward;

  @NonNull
  public final ImageView btRevForward;

  @NonNull
  public final TextView tvChartRange;

  @NonNull
  public final TextView tvLabel;

  /**
   * Typed as LinearLayout, so the view with v_chart_container must be a LinearLayout or a
   * subclass, or bind throws ClassCastException on assignment.
   */
  @NonNull
  public final LinearLayout vChartContainer;

  private ViewProgressBarChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btRevBackward, @NonNull ImageView btRevForward,
      @NonNull TextView tvChartRange, @NonNull TextView tvLabel,
      @NonNull LinearLayout vChartContainer) {
    this.rootView = rootView;
    this.btRevBackward = btRevBackward;
    this.btRevForward = btRevForward;
    this.tvChartRange = tvChartRange;
    this.tvLabel = tvLabel;
    this.vChartContainer = vChartContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressBarChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgressBarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params; the explicit addView below attaches the root
    // and keeps the returned view as the layout's root for bind.
    View root = inflater.inflate(R.layout.view_progress_bar_chart, parent, false);
    // Needs a non-null parent, because addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgressBarChartBinding bind(@NonNull View rootView) {
    // Stop at the first missing child and report its resource name.
    int id;
    // The lookups run in field order; a break leaves id at the failing lookup. For example, if
    // bt_rev_backward is present but bt_rev_forward is missing, the error names bt_rev_forward.
    missingId: {
      id = R.id.bt_rev_backward;
      ImageView btRevBackward = ViewBindings.findChildViewById(rootView, id);
      if (btRevBackward == null) {
        break missingId;
      }

      id = R.id.bt_rev_forward;
      ImageView btRevForward = ViewBindings.findChildViewById(rootView, id);
      if (btRevForward == null) {
        break missingId;
      }

      id = R.id.tvChartRange;
      TextView tvChartRange = ViewBindings.findChildViewById(rootView, id);
      if (tvChartRange == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.v_chart_container;
      LinearLayout vChartContainer = ViewBindings.findChildViewById(rootView, id);
      if (vChartContainer == null) {
        break missingId;
      }

      // Casting the root requires the layout to start with a ConstraintLayout.
      return new ViewProgressBarChartBinding((ConstraintLayout) rootView, btRevBackward,
          btRevForward, tvChartRange, tvLabel, vChartContainer);
    }
    // Only reachable by a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
