/*
 * Binds the item_meal_with_food layout's eleven children, including a RecyclerView, a
 * ConstraintLayout Group and three untyped views, to fields over a ConstraintLayout root. inflate
 * builds the tree and always passes its root through bind. bind resolves each child by ID in a
 * fixed order and creates the instance only when all eleven exist; otherwise it throws, naming the
 * first missing ID. The binding sets no adapter, listener or visibility itself, so the caller
 * wires the list and the click areas after binding.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vp.aicaloriecounter.R;

public final class ItemMealWithFoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAction;

  @NonNull
  public final ImageView imvIcon;

  /**
   * Bound with no adapter or layout manager set here; the caller attaches those before the list
   * can show items.
   */
  @NonNull
  public final RecyclerView rvFood;

  @NonNull
  public final TextView tvFoodCalories;

  @NonNull
  public final TextView tvFoodCaloriesUnit;

  @NonNull
  public final TextView tvOpenDetails;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so it accepts any widget under that ID and offers only View members.
   */
  @NonNull
  public final View vClickArea;

  @NonNull
  public final View vClickAreaTop;

  @NonNull
  public final View vFoodListDivider;

  /**
   * A ConstraintLayout Group, whose visibility is applied to the views it references, so toggling
   * it shows or hides them together.
   */
  @NonNull
  public final Group vGroupFood;

  /**
   * Private and reached only from bind once all eleven views are found.
   */
  private ItemMealWithFoodBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnAction,
      @NonNull ImageView imvIcon, @NonNull RecyclerView rvFood, @NonNull TextView tvFoodCalories,
      @NonNull TextView tvFoodCaloriesUnit, @NonNull TextView tvOpenDetails,
      @NonNull TextView tvTitle, @NonNull View vClickArea, @NonNull View vClickAreaTop,
      @NonNull View vFoodListDivider, @NonNull Group vGroupFood) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.imvIcon = imvIcon;
    this.rvFood = rvFood;
    this.tvFoodCalories = tvFoodCalories;
    this.tvFoodCaloriesUnit = tvFoodCaloriesUnit;
    this.tvOpenDetails = tvOpenDetails;
    this.tvTitle = tvTitle;
    this.vClickArea = vClickArea;
    this.vClickAreaTop = vClickAreaTop;
    this.vFoodListDivider = vFoodListDivider;
    this.vGroupFood = vGroupFood;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMealWithFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMealWithFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root that bind casts, not the parent.
    View root = inflater.inflate(R.layout.item_meal_with_food, parent, false);
    // True requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMealWithFoodBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID so it can be reported.
    int id;
    // id is set before every lookup so a break leaves the failing ID behind. Order runs from
    // btn_action through vGroupFood; with both rvFood and vGroupFood absent, the exception names
    // rvFood.
    missingId: {
      id = R.id.btn_action;
      ImageView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.imv_icon;
      ImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      id = R.id.rvFood;
      RecyclerView rvFood = ViewBindings.findChildViewById(rootView, id);
      if (rvFood == null) {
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

      id = R.id.tvOpenDetails;
      TextView tvOpenDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenDetails == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vClickArea;
      // A View-typed lookup never fails on type; only a missing ID stops it.
      View vClickArea = ViewBindings.findChildViewById(rootView, id);
      if (vClickArea == null) {
        break missingId;
      }

      id = R.id.vClickAreaTop;
      View vClickAreaTop = ViewBindings.findChildViewById(rootView, id);
      if (vClickAreaTop == null) {
        break missingId;
      }

      id = R.id.vFoodListDivider;
      View vFoodListDivider = ViewBindings.findChildViewById(rootView, id);
      if (vFoodListDivider == null) {
        break missingId;
      }

      id = R.id.vGroupFood;
      // The Group must be declared under this ID as a Group, or the assignment throws a
      // ClassCastException.
      Group vGroupFood = ViewBindings.findChildViewById(rootView, id);
      if (vGroupFood == null) {
        break missingId;
      }

      // Fails with a ClassCastException unless the root is a ConstraintLayout.
      return new ItemMealWithFoodBinding((ConstraintLayout) rootView, btnAction, imvIcon, rvFood,
          tvFoodCalories, tvFoodCaloriesUnit, tvOpenDetails, tvTitle, vClickArea, vClickAreaTop,
          vFoodListDivider, vGroupFood);
    }
    // Converts the failing ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
