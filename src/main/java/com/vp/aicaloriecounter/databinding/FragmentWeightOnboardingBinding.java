/*
 * Gives typed access to eleven child views of the fragment_weight_onboarding layout. They are two
 * RulerViews and two MeasurementUnitsSwitchViews in pairs named for height and weight, a
 * NestedScrollView, two title TextViews, an AppCompatButton, an ImageView and two plain Views.
 * Both inflate methods end in bind, which resolves every view by ID before the private constructor
 * runs. An instance therefore exists only when all eleven views were found.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vp.aicaloriecounter.R;
import com.vp.aicaloriecounter.presentation.widgets.optionsSwitch.MeasurementUnitsSwitchView;
import com.vp.aicaloriecounter.presentation.widgets.ruler.RulerView;

public final class FragmentWeightOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final MeasurementUnitsSwitchView musvHeight;

  @NonNull
  public final MeasurementUnitsSwitchView musvWeigth;

  @NonNull
  public final RulerView rvHeight;

  @NonNull
  public final RulerView rvWeight;

  @NonNull
  public final TextView tvBirthDateTitle;

  @NonNull
  public final TextView tvGenderTitle;

  @NonNull
  public final ImageView vButtonBackground;

  @NonNull
  public final View vHeight;

  /**
   * Although a container, it is bound like the other views; the lookups search the whole hierarchy
   * below the root, so views at any depth can be bound.
   */
  @NonNull
  public final NestedScrollView vScrollLayout;

  @NonNull
  public final View vWeight;

  /**
   * Called only from bind, so every value it stores has already been checked for null.
   */
  private FragmentWeightOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAction, @NonNull MeasurementUnitsSwitchView musvHeight,
      @NonNull MeasurementUnitsSwitchView musvWeigth, @NonNull RulerView rvHeight,
      @NonNull RulerView rvWeight, @NonNull TextView tvBirthDateTitle,
      @NonNull TextView tvGenderTitle, @NonNull ImageView vButtonBackground, @NonNull View vHeight,
      @NonNull NestedScrollView vScrollLayout, @NonNull View vWeight) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.musvHeight = musvHeight;
    this.musvWeigth = musvWeigth;
    this.rvHeight = rvHeight;
    this.rvWeight = rvWeight;
    this.tvBirthDateTitle = tvBirthDateTitle;
    this.tvGenderTitle = tvGenderTitle;
    this.vButtonBackground = vButtonBackground;
    this.vHeight = vHeight;
    this.vScrollLayout = vScrollLayout;
    this.vWeight = vWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeightOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached and has no parent-based layout parameters; a caller that later adds
    // it to a container must supply those.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeightOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so bind receives the layout root. When
    // attachToParent is true, the root is then added to parent, which must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.fragment_weight_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeightOnboardingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so a break leaves id naming the view just
      // searched for.
      id = R.id.btn_action;
      AppCompatButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.musv_height;
      MeasurementUnitsSwitchView musvHeight = ViewBindings.findChildViewById(rootView, id);
      if (musvHeight == null) {
        break missingId;
      }

      id = R.id.musv_weigth;
      MeasurementUnitsSwitchView musvWeigth = ViewBindings.findChildViewById(rootView, id);
      if (musvWeigth == null) {
        break missingId;
      }

      id = R.id.rv_height;
      RulerView rvHeight = ViewBindings.findChildViewById(rootView, id);
      if (rvHeight == null) {
        break missingId;
      }

      id = R.id.rv_weight;
      RulerView rvWeight = ViewBindings.findChildViewById(rootView, id);
      if (rvWeight == null) {
        break missingId;
      }

      id = R.id.tvBirthDateTitle;
      TextView tvBirthDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthDateTitle == null) {
        break missingId;
      }

      id = R.id.tvGenderTitle;
      TextView tvGenderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderTitle == null) {
        break missingId;
      }

      id = R.id.vButtonBackground;
      ImageView vButtonBackground = ViewBindings.findChildViewById(rootView, id);
      if (vButtonBackground == null) {
        break missingId;
      }

      id = R.id.vHeight;
      View vHeight = ViewBindings.findChildViewById(rootView, id);
      if (vHeight == null) {
        break missingId;
      }

      id = R.id.vScrollLayout;
      NestedScrollView vScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (vScrollLayout == null) {
        break missingId;
      }

      id = R.id.vWeight;
      View vWeight = ViewBindings.findChildViewById(rootView, id);
      if (vWeight == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. musvHeight and musvWeigth,
      // rvHeight and rvWeight, and vHeight and vWeight are same-typed pairs, so swapping the
      // members of a pair compiles but binds the wrong view.
      return new FragmentWeightOnboardingBinding((ConstraintLayout) rootView, btnAction, musvHeight,
          musvWeigth, rvHeight, rvWeight, tvBirthDateTitle, tvGenderTitle, vButtonBackground,
          vHeight, vScrollLayout, vWeight);
    }
    // For example, with the first four views present but rv_weight absent, id holds the rv_weight
    // ID when the block is left. The message names rv_weight, and the six later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
