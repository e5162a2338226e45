/*
 * Binds fragment_weight_goal_onboarding into final fields: a ConstraintLayout root with an action
 * button, its background image, a title, a plain View, and two app widgets,
 * MeasurementUnitsSwitchView and RulerView. The inflate overloads both call bind. bind resolves
 * the six children in order, and the first id it cannot find is named in a thrown
 * NullPointerException.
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

@SuppressWarnings("all")
public final class FragmentWeightGoalOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAction;

  /**
   * The field and its id keep the spelling musvWeigth and musv_weigth, so a search using a
   * corrected spelling will not find either.
   */
  @NonNull
  public final MeasurementUnitsSwitchView musvWeigth;

  @NonNull
  public final RulerView rvWeight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vButtonBackground;

  @NonNull
  public final View vWeight;

  /**
   * Private; only bind constructs it, after all six lookups have returned non-null.
   */
  private FragmentWeightGoalOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAction, @NonNull MeasurementUnitsSwitchView musvWeigth,
      @NonNull RulerView rvWeight, @NonNull TextView tvTitle, @NonNull ImageView vButtonBackground,
      @NonNull View vWeight) {
    this.rootView = rootView;
    this.btnAction = btnAction;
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
  public static FragmentWeightGoalOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeightGoalOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, then added by addView only when attachToParent is true;
    // that path needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_weight_goal_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeightGoalOnboardingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_action;
      AppCompatButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.musv_weigth;
      MeasurementUnitsSwitchView musvWeigth = ViewBindings.findChildViewById(rootView, id);
      if (musvWeigth == null) {
        break missingId;
      }

      id = R.id.rv_weight;
      // The result is cast to RulerView on assignment, so a different view class under rv_weight
      // throws ClassCastException, not the missing-id exception.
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

      // The cast to ConstraintLayout is the only check on the root's class, and it runs after all
      // lookups have passed.
      return new FragmentWeightGoalOnboardingBinding((ConstraintLayout) rootView, btnAction,
          musvWeigth, rvWeight, tvTitle, vButtonBackground, vWeight);
    }
    // Resolves the failing id to its full resource name from the root's resources before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
