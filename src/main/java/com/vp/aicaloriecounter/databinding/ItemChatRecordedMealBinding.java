/*
 * Binds the recorded-meal chat row, which has two text views, one for the food's calories and one
 * for its name. inflate loads the layout and passes its root to bind. bind looks up both children
 * in order and returns a binding only when both exist; otherwise it throws a NullPointerException
 * naming the missing id.
 */
package com.vp.aicaloriecounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vp.aicaloriecounter.R;

public final class ItemChatRecordedMealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFoodCalories;

  @NonNull
  public final TextView tvFoodName;

  private ItemChatRecordedMealBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFoodCalories, @NonNull TextView tvFoodName) {
    this.rootView = rootView;
    this.tvFoodCalories = tvFoodCalories;
    this.tvFoodName = tvFoodName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRecordedMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRecordedMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the row's layout params, but attach is false so that the returned view is
    // the row itself. addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_recorded_meal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRecordedMealBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Calories are checked before name. If both views are absent, the message names
    // tvFoodCalories.
    missingId: {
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

      // The cast assumes a ConstraintLayout root; a different root class fails here after both
      // lookups have succeeded.
      return new ItemChatRecordedMealBinding((ConstraintLayout) rootView, tvFoodCalories,
          tvFoodName);
    }
    // Reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
