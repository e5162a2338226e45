/*
 * Wraps the item_chat_meal_recorded_incoming layout in an object holding its root ConstraintLayout
 * and nine required children. These are a RecyclerView, five TextViews, an ImageView and two plain
 * Views. inflate builds the tree and always ends in bind, while bind alone can wrap a view that
 * was already inflated. bind looks up every child once, in field order, and creates the object
 * only when all nine were found. Callers then use the public fields directly. The class sets no
 * adapter, text or listener on any of them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vp.aicaloriecounter.R;

public final class ItemChatMealRecordedIncomingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View layoutMessageContent;

  /**
   * Only the RecyclerView reference is stored here; no adapter or layout manager is attached in
   * this class.
   */
  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final TextView tvChatMessage;

  @NonNull
  public final TextView tvFoodCalories;

  @NonNull
  public final TextView tvFoodName;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvOpenDetails;

  @NonNull
  public final ImageView vArrow;

  @NonNull
  public final View vDivider;

  /**
   * Private, so the only way to get an instance is through bind, after all nine lookups succeed.
   */
  private ItemChatMealRecordedIncomingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View layoutMessageContent, @NonNull RecyclerView rvResult,
      @NonNull TextView tvChatMessage, @NonNull TextView tvFoodCalories,
      @NonNull TextView tvFoodName, @NonNull TextView tvMessageTime,
      @NonNull TextView tvOpenDetails, @NonNull ImageView vArrow, @NonNull View vDivider) {
    this.rootView = rootView;
    this.layoutMessageContent = layoutMessageContent;
    this.rvResult = rvResult;
    this.tvChatMessage = tvChatMessage;
    this.tvFoodCalories = tvFoodCalories;
    this.tvFoodName = tvFoodName;
    this.tvMessageTime = tvMessageTime;
    this.tvOpenDetails = tvOpenDetails;
    this.vArrow = vArrow;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMealRecordedIncomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMealRecordedIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but attach false, so it uses parent only to build layout params.
    // The addView below attaches the root only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_meal_recorded_incoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMealRecordedIncomingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // The nine lookups run in field order, and the first null ends the block. For example, if
    // tvFoodName is missing, four lookups have already succeeded. The error then names tvFoodName,
    // and tvMessageTime, tvOpenDetails, vArrow and vDivider are never searched.
    missingId: {
      id = R.id.layoutMessageContent;
      View layoutMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessageContent == null) {
        break missingId;
      }

      id = R.id.rvResult;
      // The assignment casts the generic result. A view with this ID that is not a RecyclerView
      // throws ClassCastException rather than being treated as missing.
      RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.tvChatMessage;
      TextView tvChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMessage == null) {
        break missingId;
      }

      id = R.id.tvFoodCalories;
      TextView tvFoodCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodCalories == null) {
        break missingId;
      }

      id = R.id.tvFoodName;
      TextView tvFoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodName == null) {
        break missingId;
      }

      id = R.id.tvMessageTime;
      TextView tvMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTime == null) {
        break missingId;
      }

      id = R.id.tvOpenDetails;
      TextView tvOpenDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenDetails == null) {
        break missingId;
      }

      id = R.id.vArrow;
      ImageView vArrow = ViewBindings.findChildViewById(rootView, id);
      if (vArrow == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Arguments are positional, and five consecutive parameters are TextViews. Swapping two of
      // them would still compile and silently bind the wrong view. The root must also be a
      // ConstraintLayout for the cast.
      return new ItemChatMealRecordedIncomingBinding((ConstraintLayout) rootView,
          layoutMessageContent, rvResult, tvChatMessage, tvFoodCalories, tvFoodName, tvMessageTime,
          tvOpenDetails, vArrow, vDivider);
    }
    // Reached only by a break, with id set to the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
