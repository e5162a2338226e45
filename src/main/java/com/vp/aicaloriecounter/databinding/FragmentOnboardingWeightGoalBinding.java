/*
 * Maps the fragment_onboarding_weight_goal layout onto seven typed, non-null fields. The
 * one-argument inflate hands a null parent to the three-argument form, which inflates, attaches
 * when asked, and calls bind. bind searches for each required child in turn and constructs the
 * object only after the last one is found. A missing child ends the process with an exception
 * naming it, so a half-built binding cannot escape.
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
import com.vp.aicaloriecounter.presentation.widgets.optionsSwitch.MeasurementUnitsSwitchView;
import com.vp.aicaloriecounter.presentation.widgets.ruler.RulerView;

public final class FragmentOnboardingWeightGoalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The btn_action view in this layout must be an AppCompatButton for this field's typed
   * assignment to hold.
   */
  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MeasurementUnitsSwitchView musvWeigth;

  @NonNull
  public final RulerView rvWeight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vButtonBackground;

  /**
   * Typed only as View, so whatever sits under the vWeight ID is accepted.
   */
  @NonNull
  public final View vWeight;

  /**
   * Private, so instances exist only after bind has found all seven views.
   */
  private FragmentOnboardingWeightGoalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAction, @NonNull ImageView ivClose,
      @NonNull MeasurementUnitsSwitchView musvWeigth, @NonNull RulerView rvWeight,
      @NonNull TextView tvTitle, @NonNull ImageView vButtonBackground, @NonNull View vWeight) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivClose = ivClose;
    this.musvWeigth = musvWeigth;
    this.rvWeight = rvWeight;
    this.tvTitle = tvTitle;
    this.vButtonBackground = vButtonBackground;
    this.vWeight = vWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingWeightGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root is returned standalone with no container-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingWeightGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent argument only informs layout params, and attaching
    // is done in the next step.
    View root = inflater.inflate(R.layout.fragment_onboarding_weight_goal, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails at addView, so attaching requires a real container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingWeightGoalBinding bind(@NonNull View rootView) {
    // Breaks out to the error path on the first required view that is missing.
    int id;
    // id is assigned ahead of each lookup, so once the block is broken out of it names the absent
    // view. For example, if btn_action, ivClose, musv_weigth and rv_weight are found but tvTitle
    // is not, the break skips vButtonBackground and vWeight and the message reports tvTitle.
    missingId: {
      id = R.id.btn_action;
      AppCompatButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.musv_weigth;
      MeasurementUnitsSwitchView musvWeigth = ViewBindings.findChildViewById(rootView, id);
      if (musvWeigth == null) {
        break missingId;
      }

      id = R.id.rv_weight;
      RulerView rvWeight = ViewBindings.findChildViewById(rootView, id);
      if (rvWeight == null) {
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

      id = R.id.vWeight;
      View vWeight = ViewBindings.findChildViewById(rootView, id);
      if (vWeight == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentOnboardingWeightGoalBinding((ConstraintLayout) rootView, btnAction, ivClose,
          musvWeigth, rvWeight, tvTitle, vButtonBackground, vWeight);
    }
    // Resolves id to its full resource name so the exception states which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
