/*
 * Binds the exercise adjustment screen from R.layout.fragment_exercise_adjustment. bind collects
 * two NumberPicker views for hours and minutes with their labels, a title, a close icon, and an
 * action view over a background image, and all of them are required. The pickers are only located
 * here; whoever holds the binding sets and reads their ranges and values. A missing view stops
 * binding at the first absent id.
 */
package com.vp.aicaloriecounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vp.aicaloriecounter.R;

public final class FragmentExerciseAdjustmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike btn_action on the other screens, this is typed as TextView, so the view under that id
   * may be any TextView subclass, including a button, and only TextView methods are reachable
   * without a cast.
   */
  @NonNull
  public final TextView btnAction;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final NumberPicker pickerHours;

  @NonNull
  public final NumberPicker pickerMinutes;

  @NonNull
  public final TextView tvHourLabel;

  @NonNull
  public final TextView tvMinutesLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vButtonBackground;

  private FragmentExerciseAdjustmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAction, @NonNull ImageView ivClose, @NonNull NumberPicker pickerHours,
      @NonNull NumberPicker pickerMinutes, @NonNull TextView tvHourLabel,
      @NonNull TextView tvMinutesLabel, @NonNull TextView tvTitle,
      @NonNull ImageView vButtonBackground) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivClose = ivClose;
    this.pickerHours = pickerHours;
    this.pickerMinutes = pickerMinutes;
    this.tvHourLabel = tvHourLabel;
    this.tvMinutesLabel = tvMinutesLabel;
    this.tvTitle = tvTitle;
    this.vButtonBackground = vButtonBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExerciseAdjustmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExerciseAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies the layout params, and attaching is done separately by addView, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_exercise_adjustment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExerciseAdjustmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Checks run in this order: btn_action, ivClose, pickerHours, pickerMinutes, the two labels,
    // tvTitle, vButtonBackground. If only pickerMinutes is absent, the four lookups after it are
    // skipped and id still holds R.id.pickerMinutes when the block ends.
    missingId: {
      id = R.id.btn_action;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pickerHours;
      NumberPicker pickerHours = ViewBindings.findChildViewById(rootView, id);
      if (pickerHours == null) {
        break missingId;
      }

      id = R.id.pickerMinutes;
      NumberPicker pickerMinutes = ViewBindings.findChildViewById(rootView, id);
      if (pickerMinutes == null) {
        break missingId;
      }

      id = R.id.tvHourLabel;
      TextView tvHourLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHourLabel == null) {
        break missingId;
      }

      id = R.id.tvMinutesLabel;
      TextView tvMinutesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutesLabel == null) {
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

      // All eight views were found. The root cast needs a ConstraintLayout at the top of the
      // layout and throws a ClassCastException otherwise.
      return new FragmentExerciseAdjustmentBinding((ConstraintLayout) rootView, btnAction, ivClose,
          pickerHours, pickerMinutes, tvHourLabel, tvMinutesLabel, tvTitle, vButtonBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name from getResourceName rather than the numeric id, so
    // the log shows which layout entry is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
