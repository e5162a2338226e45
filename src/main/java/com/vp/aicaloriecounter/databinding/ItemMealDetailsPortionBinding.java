/*
 * Binds the item_meal_details_portion layout's five children, an icon, three text views and a
 * progress bar, to typed fields over a ConstraintLayout root. inflate creates the tree and always
 * goes through bind, so both entry points apply the same checks. bind looks up each child by ID in
 * a fixed order and builds the instance only when every one is present; the first absent ID ends
 * the call with an exception that carries its resource name.
 */
package com.vp.aicaloriecounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vp.aicaloriecounter.R;

public final class ItemMealDetailsPortionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatImageView, so the view declared under ivIcon must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  /**
   * The plain platform ProgressBar; this class only holds the reference and sets no range or value
   * on it.
   */
  @NonNull
  public final ProgressBar vProgressBar;

  /**
   * Private, so bind is the only path in, and it passes no null argument.
   */
  private ItemMealDetailsPortionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull TextView tvGoal, @NonNull TextView tvProgress,
      @NonNull TextView tvTitle, @NonNull ProgressBar vProgressBar) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvGoal = tvGoal;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
    this.vProgressBar = vProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMealDetailsPortionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMealDetailsPortionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout's root, which the cast in
    // bind relies on; the parent only shapes its layout params.
    View root = inflater.inflate(R.layout.item_meal_details_portion, parent, false);
    // parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMealDetailsPortionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID so it can be reported.
    int id;
    // Order is ivIcon, tvGoal, tvProgress, tvTitle, vProgressBar; with tvGoal and vProgressBar
    // both absent, the exception names tvGoal.
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvGoal;
      TextView tvGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoal == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vProgressBar;
      ProgressBar vProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (vProgressBar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws a ClassCastException here.
      return new ItemMealDetailsPortionBinding((ConstraintLayout) rootView, ivIcon, tvGoal,
          tvProgress, tvTitle, vProgressBar);
    }
    // The message uses the readable resource name, not the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
