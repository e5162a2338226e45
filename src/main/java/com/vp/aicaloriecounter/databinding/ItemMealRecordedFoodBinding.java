/*
 * Binds the item_meal_recorded_food layout's four children, a bullet image and three text views,
 * to fields over a ConstraintLayout root. inflate produces the view tree and hands its root to
 * bind, which finds each child by ID in order. The constructor runs only when all four were found;
 * the first missing child stops binding with an exception naming its ID.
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

/**
 * Exposes the views only and keeps no data, so the caller fills the food name, calories and unit
 * on every bind.
 */
public final class ItemMealRecordedFoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBullet;

  @NonNull
  public final TextView tvFoodCalories;

  @NonNull
  public final TextView tvFoodCaloriesUnit;

  @NonNull
  public final TextView tvFoodName;

  /**
   * Private, so a caller cannot build an instance with a null view; bind has already checked each
   * argument.
   */
  private ItemMealRecordedFoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBullet, @NonNull TextView tvFoodCalories,
      @NonNull TextView tvFoodCaloriesUnit, @NonNull TextView tvFoodName) {
    this.rootView = rootView;
    this.ivBullet = ivBullet;
    this.tvFoodCalories = tvFoodCalories;
    this.tvFoodCaloriesUnit = tvFoodCaloriesUnit;
    this.tvFoodName = tvFoodName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMealRecordedFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMealRecordedFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself; attaching is done
    // below instead.
    View root = inflater.inflate(R.layout.item_meal_recorded_food, parent, false);
    // Calls addView on parent directly, so true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMealRecordedFoodBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID so it can be reported.
    int id;
    // The checks follow the order ivBullet, tvFoodCalories, tvFoodCaloriesUnit, tvFoodName; if the
    // last two are both missing, the error names tvFoodCaloriesUnit.
    missingId: {
      id = R.id.ivBullet;
      ImageView ivBullet = ViewBindings.findChildViewById(rootView, id);
      if (ivBullet == null) {
        break missingId;
      }

      id = R.id.tvFoodCalories;
      TextView tvFoodCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodCalories == null) {
        break missingId;
      }

      id = R.id.tvFoodCaloriesUnit;
      TextView tvFoodCaloriesUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodCaloriesUnit == null) {
        break missingId;
      }

      id = R.id.tvFoodName;
      TextView tvFoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to pass.
      return new ItemMealRecordedFoodBinding((ConstraintLayout) rootView, ivBullet, tvFoodCalories,
          tvFoodCaloriesUnit, tvFoodName);
    }
    // Names the missing view by resource name so the layout entry can be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
