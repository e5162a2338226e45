/*
 * Binds fragment_reminder_setup_lunch to five required views. inflate creates the tree and passes
 * its root to bind, which searches for each id in turn and constructs the binding once all five
 * are found. A missing id makes bind throw with that id's resource name, so a binding is never
 * built with a null field.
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

public final class FragmentReminderSetupLunchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so any TextView subclass placed under btn_action satisfies the lookup.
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

  private FragmentReminderSetupLunchBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentReminderSetupLunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater for layout params only; when attachToParent is true, it is
   * added here with addView and so must not be null.
   */
  @NonNull
  public static FragmentReminderSetupLunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reminder_setup_lunch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReminderSetupLunchBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // The search order is btn_action, picker, tvNoMeal, tvTitle, vButtonBackground; if picker
      // and vButtonBackground are both absent, picker is reported and the search stops there.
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

      // The root given to bind must itself be a ConstraintLayout, or this cast throws.
      return new FragmentReminderSetupLunchBinding((ConstraintLayout) rootView, btnAction, picker,
          tvNoMeal, tvTitle, vButtonBackground);
    }
    // Resolves the failing id to a package:id/entry name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
