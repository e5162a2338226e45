/*
 * Binds the item_suggestion_meal layout, exposing a RecyclerView, rvFood, and a title TextView
 * under a ConstraintLayout root. The view tree is inflated, optionally attached to a parent, then
 * passed to bind. bind resolves both children and throws if either is missing.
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

public final class ItemSuggestionMealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvFood;

  @NonNull
  public final TextView tvTitle;

  private ItemSuggestionMealBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvFood, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    // rvFood is stored as found; no adapter or layout manager is set on it here.
    this.rvFood = rvFood;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestionMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestionMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call. When attachToParent is true, the root is added to
    // parent afterwards, which fails with a null parent.
    View root = inflater.inflate(R.layout.item_suggestion_meal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestionMealBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rvFood is checked first, so when both views are absent the message names rvFood.
      id = R.id.rvFood;
      RecyclerView rvFood = ViewBindings.findChildViewById(rootView, id);
      if (rvFood == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSuggestionMealBinding((ConstraintLayout) rootView, rvFood, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
