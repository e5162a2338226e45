/*
 * Binds the layout_exercise_logs layout, exposing thirteen child views under a ConstraintLayout
 * root: two ImageViews, a RecyclerView, six TextViews, three plain Views and a ConstraintLayout
 * Group. Either inflate overload builds the tree and calls bind. bind looks up each child by ID in
 * a fixed order and throws on the first one missing. A binding is therefore built only when the
 * layout contains every view, and its fields stay final afterwards.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vp.aicaloriecounter.R;

public final class LayoutExerciseLogsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddLogs;

  @NonNull
  public final ImageView ivCardMainIcon;

  /**
   * Stored without an adapter or layout manager; this class sets neither.
   */
  @NonNull
  public final RecyclerView rvExercises;

  @NonNull
  public final TextView tvAddLogs;

  @NonNull
  public final TextView tvAddLogsPlaceholder;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvLogsUnit;

  @NonNull
  public final TextView tvTotalLogsLabel;

  @NonNull
  public final TextView tvTotalLogsValue;

  /**
   * vAddLogs, vCardBackground and vDivider are typed only as View, so nothing beyond View's
   * methods is available on them without a cast.
   */
  @NonNull
  public final View vAddLogs;

  @NonNull
  public final View vCardBackground;

  @NonNull
  public final View vDivider;

  /**
   * A Group is a ConstraintLayout helper; changing its visibility applies to every view it
   * references in the layout.
   */
  @NonNull
  public final Group vGroupLogs;

  /**
   * The fourteen parameters follow the order of the fields. Only bind calls this constructor, with
   * views already checked for null.
   */
  private LayoutExerciseLogsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAddLogs, @NonNull ImageView ivCardMainIcon,
      @NonNull RecyclerView rvExercises, @NonNull TextView tvAddLogs,
      @NonNull TextView tvAddLogsPlaceholder, @NonNull TextView tvCardTitle,
      @NonNull TextView tvLogsUnit, @NonNull TextView tvTotalLogsLabel,
      @NonNull TextView tvTotalLogsValue, @NonNull View vAddLogs, @NonNull View vCardBackground,
      @NonNull View vDivider, @NonNull Group vGroupLogs) {
    this.rootView = rootView;
    this.ivAddLogs = ivAddLogs;
    this.ivCardMainIcon = ivCardMainIcon;
    this.rvExercises = rvExercises;
    this.tvAddLogs = tvAddLogs;
    this.tvAddLogsPlaceholder = tvAddLogsPlaceholder;
    this.tvCardTitle = tvCardTitle;
    this.tvLogsUnit = tvLogsUnit;
    this.tvTotalLogsLabel = tvTotalLogsLabel;
    this.tvTotalLogsValue = tvTotalLogsValue;
    this.vAddLogs = vAddLogs;
    this.vCardBackground = vCardBackground;
    this.vDivider = vDivider;
    this.vGroupLogs = vGroupLogs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExerciseLogsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExerciseLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root rather than the parent.
    // When attachToParent is true, the root is added to parent below, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.layout_exercise_logs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExerciseLogsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Thirteen lookups follow, each setting id first. Whichever returns null first breaks out
      // with id holding its ID. With ivAddLogs found and ivCardMainIcon missing, for example, the
      // message names ivCardMainIcon.
      id = R.id.ivAddLogs;
      ImageView ivAddLogs = ViewBindings.findChildViewById(rootView, id);
      if (ivAddLogs == null) {
        break missingId;
      }

      id = R.id.ivCardMainIcon;
      ImageView ivCardMainIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCardMainIcon == null) {
        break missingId;
      }

      id = R.id.rvExercises;
      RecyclerView rvExercises = ViewBindings.findChildViewById(rootView, id);
      if (rvExercises == null) {
        break missingId;
      }

      id = R.id.tvAddLogs;
      TextView tvAddLogs = ViewBindings.findChildViewById(rootView, id);
      if (tvAddLogs == null) {
        break missingId;
      }

      id = R.id.tvAddLogsPlaceholder;
      TextView tvAddLogsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvAddLogsPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvCardTitle;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tvLogsUnit;
      TextView tvLogsUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvLogsUnit == null) {
        break missingId;
      }

      id = R.id.tvTotalLogsLabel;
      TextView tvTotalLogsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLogsLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalLogsValue;
      TextView tvTotalLogsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLogsValue == null) {
        break missingId;
      }

      id = R.id.vAddLogs;
      View vAddLogs = ViewBindings.findChildViewById(rootView, id);
      if (vAddLogs == null) {
        break missingId;
      }

      id = R.id.vCardBackground;
      View vCardBackground = ViewBindings.findChildViewById(rootView, id);
      if (vCardBackground == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vGroupLogs;
      // The Group must be found like any other view, so a missing helper also aborts the bind.
      Group vGroupLogs = ViewBindings.findChildViewById(rootView, id);
      if (vGroupLogs == null) {
        break missingId;
      }

      // The arguments follow lookup order. The root cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new LayoutExerciseLogsBinding((ConstraintLayout) rootView, ivAddLogs, ivCardMainIcon,
          rvExercises, tvAddLogs, tvAddLogsPlaceholder, tvCardTitle, tvLogsUnit, tvTotalLogsLabel,
          tvTotalLogsValue, vAddLogs, vCardBackground, vDivider, vGroupLogs);
    }
    // getResourceName gives the full resource name for id, which is appended to the
    // NullPointerException's message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
