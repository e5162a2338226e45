/*
 * Binds the layout_tip_intake_card layout: a ConstraintLayout root with twelve TextViews and two
 * ImageViews, each kept in a final, non-null field. The call path runs from inflate, which creates
 * the tree and may attach it to a parent, into bind. bind resolves the fourteen children one by
 * one and constructs the binding only when all are present. If any child is absent, bind throws a
 * NullPointerException naming the first ID it failed to find, and no instance is created.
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

public final class LayoutTipIntakeCardBinding implements ViewBinding {
  /**
   * Exposed through getRoot as the same object bind received, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewEqual;

  @NonNull
  public final TextView textViewExercise;

  @NonNull
  public final TextView textViewFood;

  @NonNull
  public final TextView textViewGoal;

  @NonNull
  public final TextView textViewMinus;

  @NonNull
  public final TextView textViewPlus;

  @NonNull
  public final TextView textViewRemaining;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvExerciseLabel;

  @NonNull
  public final TextView tvFoodLabel;

  @NonNull
  public final TextView tvGoalLabel;

  @NonNull
  public final TextView tvRemainingLabel;

  @NonNull
  public final ImageView vBackground;

  @NonNull
  public final ImageView vIcon;

  /**
   * Private; only bind calls it, after confirming that all fourteen views exist, so no field of a
   * built instance is null.
   */
  private LayoutTipIntakeCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewEqual, @NonNull TextView textViewExercise,
      @NonNull TextView textViewFood, @NonNull TextView textViewGoal,
      @NonNull TextView textViewMinus, @NonNull TextView textViewPlus,
      @NonNull TextView textViewRemaining, @NonNull TextView textViewTitle,
      @NonNull TextView tvExerciseLabel, @NonNull TextView tvFoodLabel,
      @NonNull TextView tvGoalLabel, @NonNull TextView tvRemainingLabel,
      @NonNull ImageView vBackground, @NonNull ImageView vIcon) {
    this.rootView = rootView;
    this.textViewEqual = textViewEqual;
    this.textViewExercise = textViewExercise;
    this.textViewFood = textViewFood;
    this.textViewGoal = textViewGoal;
    this.textViewMinus = textViewMinus;
    this.textViewPlus = textViewPlus;
    this.textViewRemaining = textViewRemaining;
    this.textViewTitle = textViewTitle;
    this.tvExerciseLabel = tvExerciseLabel;
    this.tvFoodLabel = tvFoodLabel;
    this.tvGoalLabel = tvGoalLabel;
    this.tvRemainingLabel = tvRemainingLabel;
    this.vBackground = vBackground;
    this.vIcon = vIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent; the returned root has no parent-derived LayoutParams
   * and is not attached anywhere.
   */
  @NonNull
  public static LayoutTipIntakeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTipIntakeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root rather than the parent,
    // and attaching is handled separately below.
    View root = inflater.inflate(R.layout.layout_tip_intake_card, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with a NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTipIntakeCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search, id is set to the ID being searched, so a null result breaks out with id
    // naming exactly that view. Because lookups run in the written order, when several views are
    // missing, the earliest one in this sequence is reported.
    missingId: {
      id = R.id.textViewEqual;
      // The search covers only the children of rootView, so R.id constants that other layouts also
      // use, such as R.id.vBackground, resolve to views inside this tree.
      TextView textViewEqual = ViewBindings.findChildViewById(rootView, id);
      if (textViewEqual == null) {
        break missingId;
      }

      id = R.id.textViewExercise;
      TextView textViewExercise = ViewBindings.findChildViewById(rootView, id);
      if (textViewExercise == null) {
        break missingId;
      }

      id = R.id.textViewFood;
      TextView textViewFood = ViewBindings.findChildViewById(rootView, id);
      if (textViewFood == null) {
        break missingId;
      }

      id = R.id.textViewGoal;
      TextView textViewGoal = ViewBindings.findChildViewById(rootView, id);
      if (textViewGoal == null) {
        break missingId;
      }

      id = R.id.textViewMinus;
      TextView textViewMinus = ViewBindings.findChildViewById(rootView, id);
      if (textViewMinus == null) {
        break missingId;
      }

      id = R.id.textViewPlus;
      TextView textViewPlus = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlus == null) {
        break missingId;
      }

      id = R.id.textViewRemaining;
      TextView textViewRemaining = ViewBindings.findChildViewById(rootView, id);
      if (textViewRemaining == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tvExerciseLabel;
      TextView tvExerciseLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvExerciseLabel == null) {
        break missingId;
      }

      id = R.id.tvFoodLabel;
      TextView tvFoodLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodLabel == null) {
        break missingId;
      }

      id = R.id.tvGoalLabel;
      TextView tvGoalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalLabel == null) {
        break missingId;
      }

      id = R.id.tvRemainingLabel;
      TextView tvRemainingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingLabel == null) {
        break missingId;
      }

      id = R.id.vBackground;
      ImageView vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      id = R.id.vIcon;
      ImageView vIcon = ViewBindings.findChildViewById(rootView, id);
      if (vIcon == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned views; the cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new LayoutTipIntakeCardBinding((ConstraintLayout) rootView, textViewEqual,
          textViewExercise, textViewFood, textViewGoal, textViewMinus, textViewPlus,
          textViewRemaining, textViewTitle, tvExerciseLabel, tvFoodLabel, tvGoalLabel,
          tvRemainingLabel, vBackground, vIcon);
    }
    // For example, if the eight textView* views are found but tvExerciseLabel is missing, id is
    // R.id.tvExerciseLabel and the message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
