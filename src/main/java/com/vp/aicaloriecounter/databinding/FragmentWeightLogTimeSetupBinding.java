/*
 * Gives typed access to six child views of the fragment_weight_log_time_setup layout, including a
 * TimePickerView and two ImageViews. The inflate methods create the hierarchy and delegate to
 * bind. bind looks up each view by ID in a fixed order and either builds the binding with all six
 * or throws, naming the first absent ID.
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

public final class FragmentWeightLogTimeSetupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a TextView here, while the field of the same name in FragmentWeightLogBinding is an
   * AppCompatButton, so code shared between the two can only rely on TextView methods.
   */
  @NonNull
  public final TextView btnAction;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TimePickerView picker;

  @NonNull
  public final TextView tvNoMeal;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vButtonBackground;

  private FragmentWeightLogTimeSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAction, @NonNull ImageView ivClose, @NonNull TimePickerView picker,
      @NonNull TextView tvNoMeal, @NonNull TextView tvTitle, @NonNull ImageView vButtonBackground) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivClose = ivClose;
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
  public static FragmentWeightLogTimeSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to anything; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeightLogTimeSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating with attach set to false lets the root take layout parameters
    // from parent without being added to it yet.
    View root = inflater.inflate(R.layout.fragment_weight_log_time_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeightLogTimeSetupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, which leaves id on the ID that
      // failed.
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

      // If the layout's root element is not a ConstraintLayout, this cast throws
      // ClassCastException.
      return new FragmentWeightLogTimeSetupBinding((ConstraintLayout) rootView, btnAction, ivClose,
          picker, tvNoMeal, tvTitle, vButtonBackground);
    }
    // getResourceName turns the numeric ID into its package:id/entry form for the message; an ID
    // these resources do not know would make it throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
