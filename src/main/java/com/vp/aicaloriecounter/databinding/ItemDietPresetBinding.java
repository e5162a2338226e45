/*
 * Binds a diet preset card row, exposing three ImageViews and two TextViews. The inflate overloads
 * create the root from the layout and call bind. bind finds each child by ID and stops with an
 * exception at the first absent one. The private constructor means instances come only from bind.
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

public final class ItemDietPresetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up with the ID iv_arrow_weight_goal; it is the only lookup in this binding whose ID
   * differs in form from its field name.
   */
  @NonNull
  public final ImageView ivArrowWeightGoal;

  @NonNull
  public final TextView tvCardSubtitle;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final ImageView vCheckmark;

  @NonNull
  public final ImageView viewMacronutrients;

  private ItemDietPresetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrowWeightGoal, @NonNull TextView tvCardSubtitle,
      @NonNull TextView tvCardTitle, @NonNull ImageView vCheckmark,
      @NonNull ImageView viewMacronutrients) {
    this.rootView = rootView;
    this.ivArrowWeightGoal = ivArrowWeightGoal;
    this.tvCardSubtitle = tvCardSubtitle;
    this.tvCardTitle = tvCardTitle;
    this.vCheckmark = vCheckmark;
    this.viewMacronutrients = viewMacronutrients;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, which is the view to place in a
   * container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDietPresetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDietPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false here, so the root is added at most once, by the addView below.
    View root = inflater.inflate(R.layout.item_diet_preset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDietPresetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The five IDs are tried in field order. If vCheckmark is missing, the first three lookups
    // pass, id is left at the vCheckmark ID, and viewMacronutrients is never searched.
    missingId: {
      id = R.id.iv_arrow_weight_goal;
      ImageView ivArrowWeightGoal = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowWeightGoal == null) {
        break missingId;
      }

      id = R.id.tvCardSubtitle;
      TextView tvCardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardSubtitle == null) {
        break missingId;
      }

      id = R.id.tvCardTitle;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.vCheckmark;
      ImageView vCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (vCheckmark == null) {
        break missingId;
      }

      id = R.id.viewMacronutrients;
      ImageView viewMacronutrients = ViewBindings.findChildViewById(rootView, id);
      if (viewMacronutrients == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or a ClassCastException is
      // thrown here.
      return new ItemDietPresetBinding((ConstraintLayout) rootView, ivArrowWeightGoal,
          tvCardSubtitle, tvCardTitle, vCheckmark, viewMacronutrients);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
