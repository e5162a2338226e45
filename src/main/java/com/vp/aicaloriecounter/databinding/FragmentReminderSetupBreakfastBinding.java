/*
 * Binds fragment_reminder_setup_breakfast to five required views through the shared path: inflate
 * builds the tree, and bind looks up each id in order, throwing at the first one absent or
 * otherwise building the binding with the root. The field set and lookup order are the same as in
 * the lunch and dinner bindings in this package; only the inflated layout differs.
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

public final class FragmentReminderSetupBreakfastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, unlike the AppCompatButton in the reminder bindings, so any TextView
   * subclass under btn_action is accepted.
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

  private FragmentReminderSetupBreakfastBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentReminderSetupBreakfastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation; addView is called on it when
   * attachToParent is true, so it must then be non-null.
   */
  @NonNull
  public static FragmentReminderSetupBreakfastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reminder_setup_breakfast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReminderSetupBreakfastBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // Order is btn_action, picker, tvNoMeal, tvTitle, vButtonBackground; if tvNoMeal is missing,
      // id holds R.id.tvNoMeal at the break, and tvTitle is never looked up.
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

      // Reached only after all five lookups succeed; the cast requires a ConstraintLayout root.
      return new FragmentReminderSetupBreakfastBinding((ConstraintLayout) rootView, btnAction,
          picker, tvNoMeal, tvTitle, vButtonBackground);
    }
    // The resource name, package:id/entry, replaces the numeric id so the exception names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
