/*
 * Binds the yesterday-meals chat row, whose layout holds a RecyclerView, a divider view, a content
 * view and four TextViews. The inflate overloads produce the root view and route it through bind.
 * bind checks all seven children and constructs the binding only if each is present; otherwise it
 * throws, naming the first absent ID. The resulting object keeps fixed references for as long as
 * that view tree is used.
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

public final class ItemChatYesterdayMealsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View layoutMessageContent;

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

  /**
   * Typed as a plain View, so only base View methods are reachable through this field.
   */
  @NonNull
  public final View vDivider;

  /**
   * Private, so every instance comes through bind and therefore has all seven views found.
   */
  private ItemChatYesterdayMealsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View layoutMessageContent, @NonNull RecyclerView rvResult,
      @NonNull TextView tvChatMessage, @NonNull TextView tvFoodCalories,
      @NonNull TextView tvFoodName, @NonNull TextView tvMessageTime, @NonNull View vDivider) {
    this.rootView = rootView;
    this.layoutMessageContent = layoutMessageContent;
    this.rvResult = rvResult;
    this.tvChatMessage = tvChatMessage;
    this.tvFoodCalories = tvFoodCalories;
    this.tvFoodName = tvFoodName;
    this.tvMessageTime = tvMessageTime;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatYesterdayMealsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatYesterdayMealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, at this step it only informs the root's layout parameters.
    View root = inflater.inflate(R.layout.item_chat_yesterday_meals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatYesterdayMealsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Seven lookups run in the order written. The first null causes a break with id still set to
    // that view's ID, so later views are not searched.
    missingId: {
      id = R.id.layoutMessageContent;
      View layoutMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessageContent == null) {
        break missingId;
      }

      id = R.id.rvResult;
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

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // All seven references are non-null by this point; the cast needs the root to be a
      // ConstraintLayout.
      return new ItemChatYesterdayMealsBinding((ConstraintLayout) rootView, layoutMessageContent,
          rvResult, tvChatMessage, tvFoodCalories, tvFoodName, tvMessageTime, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a failed bind must catch NullPointerException, which is the type
    // thrown here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
