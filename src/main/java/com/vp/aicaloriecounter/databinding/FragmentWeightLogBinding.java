/*
 * Gives typed access to the nine child views of the fragment_weight_log layout. Both inflate
 * methods build the view hierarchy and then call bind, which can also take a root that was
 * inflated elsewhere. bind finds each child by ID and passes the views, with the root, to the
 * private constructor. It throws on the first view it cannot find instead of returning a partly
 * filled object, so a returned instance never has a null field.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vp.aicaloriecounter.R;
import com.vp.aicaloriecounter.presentation.widgets.optionsSwitch.MeasurementUnitsSwitchView;
import com.vp.aicaloriecounter.presentation.widgets.ruler.RulerView;

public final class FragmentWeightLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final CardView cvMeal;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMealMainImg;

  @NonNull
  public final MeasurementUnitsSwitchView musvWeigth;

  @NonNull
  public final RulerView rvWeight;

  @NonNull
  public final TextView tvTimeToRecord;

  @NonNull
  public final ImageView vButtonBackground;

  @NonNull
  public final View vWeight;

  /**
   * Private, so the only way to get an instance is through bind, after all nine lookups have
   * succeeded.
   */
  private FragmentWeightLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAction, @NonNull CardView cvMeal, @NonNull ImageView ivClose,
      @NonNull ImageView ivMealMainImg, @NonNull MeasurementUnitsSwitchView musvWeigth,
      @NonNull RulerView rvWeight, @NonNull TextView tvTimeToRecord,
      @NonNull ImageView vButtonBackground, @NonNull View vWeight) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.cvMeal = cvMeal;
    this.ivClose = ivClose;
    this.ivMealMainImg = ivMealMainImg;
    this.musvWeigth = musvWeigth;
    this.rvWeight = rvWeight;
    this.tvTimeToRecord = tvTimeToRecord;
    this.vButtonBackground = vButtonBackground;
    this.vWeight = vWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeightLogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container against which to resolve the root's layout
    // parameters, so prefer the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeightLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because it would then return the parent instead of
    // the layout's root. If attachToParent is true, parent must be non-null, or addView below
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_weight_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeightLogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID of the view that was
      // not found.
      id = R.id.btn_action;
      AppCompatButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.cv_meal;
      CardView cvMeal = ViewBindings.findChildViewById(rootView, id);
      if (cvMeal == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivMealMainImg;
      ImageView ivMealMainImg = ViewBindings.findChildViewById(rootView, id);
      if (ivMealMainImg == null) {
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

      id = R.id.tv_time_to_record;
      TextView tvTimeToRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeToRecord == null) {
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

      // The layout's root element must be a ConstraintLayout; any other root type makes this cast
      // throw ClassCastException.
      return new FragmentWeightLogBinding((ConstraintLayout) rootView, btnAction, cvMeal, ivClose,
          ivMealMainImg, musvWeigth, rvWeight, tvTimeToRecord, vButtonBackground, vWeight);
    }
    // This line is reached only through a break, and only the first missing view is reported. For
    // example, if btn_action is found but cv_meal is not, the message ends with the cv_meal
    // resource name, in package:id/cv_meal form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
