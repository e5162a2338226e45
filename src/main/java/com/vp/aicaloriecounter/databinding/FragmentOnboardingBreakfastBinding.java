/*
 * Binds the fragment_onboarding_breakfast layout to typed view references, including a
 * TimePickerView widget. inflate builds the tree and passes its root to bind. bind resolves six
 * children in a fixed order and stops at the first missing one with a NullPointerException. On
 * success it returns a holder whose references are final. All state lives in these fields, set
 * once in the private constructor.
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

public final class FragmentOnboardingBreakfastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain TextView here, so the view under btn_action only has to be some TextView
   * subclass to pass the lookup in bind.
   */
  @NonNull
  public final TextView btnAction;

  @NonNull
  public final ImageView ivClose;

  /**
   * Only the reference is held. Any behaviour of the time picker belongs to TimePickerView, and
   * nothing in this class configures it.
   */
  @NonNull
  public final TimePickerView picker;

  @NonNull
  public final TextView tvNoMeal;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vButtonBackground;

  private FragmentOnboardingBreakfastBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentOnboardingBreakfastBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBreakfastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attachToParent argument of the inflater is always false. Attaching happens in the next
    // step so that bind runs on the same root in both cases.
    View root = inflater.inflate(R.layout.fragment_onboarding_breakfast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBreakfastBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: each failed lookup breaks out of it, skipping the constructor call and
    // falling through to the error code below it.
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

      id = R.id.picker;
      // findChildViewById returns an unchecked generic type, so a view of another class under this
      // id fails with ClassCastException at this assignment rather than returning null.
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

      return new FragmentOnboardingBreakfastBinding((ConstraintLayout) rootView, btnAction, ivClose,
          picker, tvNoMeal, tvTitle, vButtonBackground);
    }
    // Example: if btn_action and ivClose are found but picker is not, id still equals R.id.picker.
    // getResourceName then yields a name of the form package:id/picker for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
