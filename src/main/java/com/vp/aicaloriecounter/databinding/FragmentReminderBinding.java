/*
 * Binds the fragment_reminder layout to typed fields. inflate builds the view tree and hands its
 * root to bind, which looks up ten required child views by id and passes them, with the root, to
 * the private constructor. Every field is final and set only there, so a binding always reflects
 * the views that existed when bind ran. If any of the ten ids is absent, bind throws an exception
 * naming the first one it could not find, so a layout edit that drops or renames an id fails at
 * inflation rather than at first use.
 */
package com.vp.aicaloriecounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vp.aicaloriecounter.R;
import com.vp.aicaloriecounter.presentation.widgets.progress.GradientProgressBar;

/**
 * Holds the root plus one reference per required child; instances come only from bind, because the
 * constructor is private.
 */
public final class FragmentReminderBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the view it receives to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatButton, and bind assigns its lookup to that type, so a view of another
   * class under btn_action throws ClassCastException instead of yielding null.
   */
  @NonNull
  public final AppCompatButton btnAction;

  /**
   * The app's own progress widget; the same type rule applies, so the view under
   * circularProgressBar must be a GradientProgressBar or a subclass.
   */
  @NonNull
  public final GradientProgressBar circularProgressBar;

  @NonNull
  public final CardView cvMeal;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMealMainImg;

  @NonNull
  public final TextView tvCarbs;

  @NonNull
  public final TextView tvCarbsLabel;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeToRecord;

  @NonNull
  public final ImageView vButtonBackground;

  private FragmentReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAction, @NonNull GradientProgressBar circularProgressBar,
      @NonNull CardView cvMeal, @NonNull ImageView ivClose, @NonNull ImageView ivMealMainImg,
      @NonNull TextView tvCarbs, @NonNull TextView tvCarbsLabel, @NonNull TextView tvTime,
      @NonNull TextView tvTimeToRecord, @NonNull ImageView vButtonBackground) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.circularProgressBar = circularProgressBar;
    this.cvMeal = cvMeal;
    this.ivClose = ivClose;
    this.ivMealMainImg = ivMealMainImg;
    this.tvCarbs = tvCarbs;
    this.tvCarbsLabel = tvCarbsLabel;
    this.tvTime = tvTime;
    this.tvTimeToRecord = tvTimeToRecord;
    this.vButtonBackground = vButtonBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can supply the root's layout params, since the
   * inflater is always told not to attach; attaching is done here with addView, so parent must be
   * non-null whenever attachToParent is true.
   */
  @NonNull
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so they share its missing-view check.
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree of this layout; lookups run in field order and stop at the
   * first miss.
   */
  @NonNull
  public static FragmentReminderBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it still holds the failing id; for
      // example, if cv_meal is absent, btn_action and circularProgressBar are found, id becomes
      // R.id.cv_meal and the remaining seven lookups are skipped.
      id = R.id.btn_action;
      AppCompatButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.circularProgressBar;
      GradientProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.cv_meal;
      CardView cvMeal = ViewBindings.findChildViewById(rootView, id);
      if (cvMeal == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivMealMainImg;
      ImageView ivMealMainImg = ViewBindings.findChildViewById(rootView, id);
      if (ivMealMainImg == null) {
        break missingId;
      }

      id = R.id.tv_carbs;
      TextView tvCarbs = ViewBindings.findChildViewById(rootView, id);
      if (tvCarbs == null) {
        break missingId;
      }

      id = R.id.tv_carbs_label;
      TextView tvCarbsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarbsLabel == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_to_record;
      TextView tvTimeToRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeToRecord == null) {
        break missingId;
      }

      id = R.id.vButtonBackground;
      ImageView vButtonBackground = ViewBindings.findChildViewById(rootView, id);
      if (vButtonBackground == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed.
      return new FragmentReminderBinding((ConstraintLayout) rootView, btnAction,
          circularProgressBar, cvMeal, ivClose, ivMealMainImg, tvCarbs, tvCarbsLabel, tvTime,
          tvTimeToRecord, vButtonBackground);
    }
    // Converts the numeric id into a resource name of the form package:id/entry, so the message
    // ends in, for example, id/cv_meal rather than in a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
