/*
 * Binds the row for yesterday's recorded meals, which holds a RecyclerView, a name text and a
 * divider. inflate loads the layout and calls bind. bind finds the three children in order and
 * returns a binding only when all are present; otherwise it throws, naming the first missing id.
 * bind only fetches the RecyclerView, so its adapter and layout manager are left for the caller to
 * set.
 */
package com.vp.aicaloriecounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vp.aicaloriecounter.R;

public final class ItemChatRecordedYesterdayMealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as RecyclerView, so the view under this id must be a RecyclerView or a subclass. bind
   * does not configure it.
   */
  @NonNull
  public final RecyclerView rvRecordedMeal;

  @NonNull
  public final TextView tvFoodName;

  @NonNull
  public final View vDivider;

  private ItemChatRecordedYesterdayMealBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRecordedMeal, @NonNull TextView tvFoodName, @NonNull View vDivider) {
    this.rootView = rootView;
    this.rvRecordedMeal = rvRecordedMeal;
    this.tvFoodName = tvFoodName;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRecordedYesterdayMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRecordedYesterdayMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the row that bind casts. The parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_recorded_yesterday_meal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRecordedYesterdayMealBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run RecyclerView, name, divider. If only vDivider is missing, the first two succeed
    // and the message names vDivider.
    missingId: {
      id = R.id.rvRecordedMeal;
      // The typed assignment checks the found view's class, so a non-RecyclerView under this id
      // throws ClassCastException here.
      RecyclerView rvRecordedMeal = ViewBindings.findChildViewById(rootView, id);
      if (rvRecordedMeal == null) {
        break missingId;
      }

      id = R.id.tvFoodName;
      TextView tvFoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodName == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level view to be a ConstraintLayout.
      return new ItemChatRecordedYesterdayMealBinding((ConstraintLayout) rootView, rvRecordedMeal,
          tvFoodName, vDivider);
    }
    // getResourceName converts the id left by the failed lookup into its package:id/name string
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
