/*
 * Binds fragment_reminder_setup_dinner to five required child views. inflate produces the tree and
 * passes its root to bind, which checks each id in a fixed order and then constructs the binding.
 * The first absent id ends bind with an exception naming it, so every field of a returned binding
 * is non-null.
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

import com.vp.aicaloriecounter.R;
import com.vp.aicaloriecounter.presentation.widgets.time_picker.TimePickerView;

public final class FragmentReminderSetupDinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain TextView type, so the view under btn_action may be any TextView subclass; a
   * non-TextView there throws ClassCastException on assignment.
   */
  @NonNull
  public final TextView btnAction;

  @NonNull
  public final TimePickerView picker;

  @NonNull
  public final TextView tvNoMeal;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vButtonBackground;

  private FragmentReminderSetupDinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAction, @NonNull TimePickerView picker, @NonNull TextView tvNoMeal,
      @NonNull TextView tvTitle, @NonNull ImageView vButtonBackground) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.picker = picker;
    this.tvNoMeal = tvNoMeal;
    this.tvTitle = tvTitle;
    this.vButtonBackground = vButtonBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReminderSetupDinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses the parent only to build the root's layout params; attaching happens through
   * addView below, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentReminderSetupDinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reminder_setup_dinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReminderSetupDinnerBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // Each step stores the id before searching, so a break leaves id on the view that failed; if
      // vButtonBackground alone is absent, the first four lookups succeed and id is
      // R.id.vButtonBackground.
      id = R.id.btn_action;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.picker;
      TimePickerView picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      id = R.id.tvNoMeal;
      TextView tvNoMeal = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMeal == null) {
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

      // The cast fails with ClassCastException unless the root is a ConstraintLayout.
      return new FragmentReminderSetupDinnerBinding((ConstraintLayout) rootView, btnAction, picker,
          tvNoMeal, tvTitle, vButtonBackground);
    }
    // Maps the numeric id to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
