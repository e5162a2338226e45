/*
 * Wraps the meal details layout, whose root is a NestedScrollView, in one object holding typed
 * references to thirteen of its views and a nested binding for the tip box. Both inflate methods
 * end in bind, and a caller may also pass an already inflated root straight to bind. bind looks up
 * every required id in a fixed order and either returns a fully populated instance or throws, so
 * no instance is ever built with a missing reference.
 */
package com.vp.aicaloriecounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.vp.aicaloriecounter.R;

public final class FragmentMealDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a NestedScrollView rather
   * than a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btAddMeal;

  @NonNull
  public final CircularProgressIndicator cpiCarbsProgress;

  @NonNull
  public final CardView cvHeader;

  @NonNull
  public final ImageView imvIcon;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final ConstraintLayout layoutMain;

  /**
   * Holds a nested binding rather than a view, so the tip box's own children are reached through
   * this object.
   */
  @NonNull
  public final LayoutTipBoxBinding layoutTip;

  @NonNull
  public final RecyclerView rvFoodPortions;

  @NonNull
  public final RecyclerView rvMacronutrients;

  @NonNull
  public final TextView tvHydrationLevel;

  @NonNull
  public final TextView tvMacroCount;

  @NonNull
  public final TextView tvMacroCountMessage;

  @NonNull
  public final TextView tvMealTypeTitle;

  @NonNull
  public final TextView tvWaterAmount;

  /**
   * Private so that instances come only from bind, which has already null-checked every looked-up
   * view.
   */
  private FragmentMealDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btAddMeal, @NonNull CircularProgressIndicator cpiCarbsProgress,
      @NonNull CardView cvHeader, @NonNull ImageView imvIcon, @NonNull ImageView ivBackButton,
      @NonNull ConstraintLayout layoutMain, @NonNull LayoutTipBoxBinding layoutTip,
      @NonNull RecyclerView rvFoodPortions, @NonNull RecyclerView rvMacronutrients,
      @NonNull TextView tvHydrationLevel, @NonNull TextView tvMacroCount,
      @NonNull TextView tvMacroCountMessage, @NonNull TextView tvMealTypeTitle,
      @NonNull TextView tvWaterAmount) {
    this.rootView = rootView;
    this.btAddMeal = btAddMeal;
    this.cpiCarbsProgress = cpiCarbsProgress;
    this.cvHeader = cvHeader;
    this.imvIcon = imvIcon;
    this.ivBackButton = ivBackButton;
    this.layoutMain = layoutMain;
    this.layoutTip = layoutTip;
    this.rvFoodPortions = rvFoodPortions;
    this.rvMacronutrients = rvMacronutrients;
    this.tvHydrationLevel = tvHydrationLevel;
    this.tvMacroCount = tvMacroCount;
    this.tvMacroCountMessage = tvMacroCountMessage;
    this.tvMealTypeTitle = tvMealTypeTitle;
    this.tvWaterAmount = tvWaterAmount;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMealDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no parent-derived layout parameters and
    // the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMealDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attach set to false lets it build fitting layout
    // parameters without adding the view; the attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_meal_details, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids one after another and stops at the first view not found under rootView, so when
   * several are missing only the first in this order is reported. For example, if btAddMeal is
   * found but cpi_carbs_progress is not, id still holds R.id.cpi_carbs_progress when the block is
   * left, and the message ends in id/cpi_carbs_progress.
   */
  @NonNull
  public static FragmentMealDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btAddMeal;
      TextView btAddMeal = ViewBindings.findChildViewById(rootView, id);
      if (btAddMeal == null) {
        break missingId;
      }

      id = R.id.cpi_carbs_progress;
      CircularProgressIndicator cpiCarbsProgress = ViewBindings.findChildViewById(rootView, id);
      if (cpiCarbsProgress == null) {
        break missingId;
      }

      id = R.id.cv_header;
      CardView cvHeader = ViewBindings.findChildViewById(rootView, id);
      if (cvHeader == null) {
        break missingId;
      }

      id = R.id.imv_icon;
      ImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      id = R.id.ivBackButton;
      ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.layoutMain;
      ConstraintLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.layoutTip;
      // The tip box is found as a plain View and only then wrapped by LayoutTipBoxBinding.bind, so
      // the null check runs before that call.
      View layoutTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTip == null) {
        break missingId;
      }
      LayoutTipBoxBinding binding_layoutTip = LayoutTipBoxBinding.bind(layoutTip);

      id = R.id.rvFoodPortions;
      RecyclerView rvFoodPortions = ViewBindings.findChildViewById(rootView, id);
      if (rvFoodPortions == null) {
        break missingId;
      }

      id = R.id.rv_macronutrients;
      RecyclerView rvMacronutrients = ViewBindings.findChildViewById(rootView, id);
      if (rvMacronutrients == null) {
        break missingId;
      }

      id = R.id.tv_hydration_level;
      TextView tvHydrationLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvHydrationLevel == null) {
        break missingId;
      }

      id = R.id.tvMacroCount;
      TextView tvMacroCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMacroCount == null) {
        break missingId;
      }

      id = R.id.tvMacroCountMessage;
      TextView tvMacroCountMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMacroCountMessage == null) {
        break missingId;
      }

      id = R.id.tvMealTypeTitle;
      TextView tvMealTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMealTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_water_amount;
      TextView tvWaterAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterAmount == null) {
        break missingId;
      }

      // The cast needs rootView to be a NestedScrollView; any other root type fails here with a
      // ClassCastException even after every child was found.
      return new FragmentMealDetailsBinding((NestedScrollView) rootView, btAddMeal,
          cpiCarbsProgress, cvHeader, imvIcon, ivBackButton, layoutMain, binding_layoutTip,
          rvFoodPortions, rvMacronutrients, tvHydrationLevel, tvMacroCount, tvMacroCountMessage,
          tvMealTypeTitle, tvWaterAmount);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // names the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
