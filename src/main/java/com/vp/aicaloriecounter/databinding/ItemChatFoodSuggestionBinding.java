/*
 * Wraps the item_chat_food_suggestion layout in an object holding its root ConstraintLayout, two
 * ImageViews and a ViewPager2. inflate builds the tree and passes it to bind. bind looks up each
 * child once, so callers then use the public fields instead of searching the tree. This class only
 * holds the references; it sets no listeners and no pager adapter.
 */
package com.vp.aicaloriecounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.vp.aicaloriecounter.R;

public final class ItemChatFoodSuggestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeftArrow;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ViewPager2 pagerMeals;

  private ItemChatFoodSuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLeftArrow, @NonNull ImageView ivRightArrow,
      @NonNull ViewPager2 pagerMeals) {
    this.rootView = rootView;
    this.ivLeftArrow = ivLeftArrow;
    this.ivRightArrow = ivRightArrow;
    this.pagerMeals = pagerMeals;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatFoodSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatFoodSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root correct layout params without attaching it.
    // The addView below attaches it only when the caller asks.
    View root = inflater.inflate(R.layout.item_chat_food_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatFoodSuggestionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // The lookups run in field order: ivLeftArrow, then ivRightArrow, then pagerMeals. If
    // ivRightArrow is missing, the error names ivRightArrow and pagerMeals is never searched.
    missingId: {
      id = R.id.ivLeftArrow;
      ImageView ivLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftArrow == null) {
        break missingId;
      }

      id = R.id.ivRightArrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.pagerMeals;
      // findChildViewById returns a generic type, so the assignment casts the result to
      // ViewPager2. A view of another type under this ID throws ClassCastException instead of
      // returning null.
      ViewPager2 pagerMeals = ViewBindings.findChildViewById(rootView, id);
      if (pagerMeals == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null. The root must be a ConstraintLayout
      // for this cast to succeed.
      return new ItemChatFoodSuggestionBinding((ConstraintLayout) rootView, ivLeftArrow,
          ivRightArrow, pagerMeals);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
