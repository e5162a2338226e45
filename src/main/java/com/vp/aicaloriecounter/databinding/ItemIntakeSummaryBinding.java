/*
 * Binds the views of the item_intake_summary layout to typed public fields, so callers can reach
 * them without looking them up. Callers either use inflate, which builds the view tree from the
 * layout and passes its root to bind, or call bind on a tree they already have. bind looks up each
 * of the twenty child views by ID and calls the private constructor only once every one is found,
 * so an instance never holds a null field. The root must be a ConstraintLayout, and the first
 * child that can't be found ends binding with an exception naming its resource ID.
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

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.vp.aicaloriecounter.R;
import com.vp.aicaloriecounter.presentation.widgets.progress.CustomGraphicsProgressBar;

/**
 * Holds view references only and never sets text, images or progress, so every value shown in
 * these views comes from the caller.
 */
public final class ItemIntakeSummaryBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, typed as ConstraintLayout so callers get the
   * layout type without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icInfo;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final ImageView pbOne;

  @NonNull
  public final ImageView pbThree;

  @NonNull
  public final ImageView pbTwo;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvMainLabel;

  @NonNull
  public final TextView tvMainValue;

  @NonNull
  public final TextView tvOneLabel;

  @NonNull
  public final TextView tvOneValue;

  @NonNull
  public final TextView tvOneValueUnit;

  @NonNull
  public final TextView tvThreeLabel;

  @NonNull
  public final TextView tvThreeValue;

  @NonNull
  public final TextView tvThreeValueUnit;

  @NonNull
  public final TextView tvTwoLabel;

  @NonNull
  public final TextView tvTwoValue;

  @NonNull
  public final TextView tvTwoValueUnit;

  @NonNull
  public final CircularProgressIndicator vMainProgress;

  @NonNull
  public final CustomGraphicsProgressBar vMainProgressOverflow;

  @NonNull
  public final CircularProgressIndicator vSecondaryProgress;

  /**
   * Private, so the only way to get an instance is through bind (directly or via inflate), which
   * has already checked every argument; the constructor itself checks nothing.
   */
  private ItemIntakeSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icInfo,
      @NonNull ImageView ivPin, @NonNull ImageView pbOne, @NonNull ImageView pbThree,
      @NonNull ImageView pbTwo, @NonNull TextView tvCardTitle, @NonNull TextView tvMainLabel,
      @NonNull TextView tvMainValue, @NonNull TextView tvOneLabel, @NonNull TextView tvOneValue,
      @NonNull TextView tvOneValueUnit, @NonNull TextView tvThreeLabel,
      @NonNull TextView tvThreeValue, @NonNull TextView tvThreeValueUnit,
      @NonNull TextView tvTwoLabel, @NonNull TextView tvTwoValue, @NonNull TextView tvTwoValueUnit,
      @NonNull CircularProgressIndicator vMainProgress,
      @NonNull CustomGraphicsProgressBar vMainProgressOverflow,
      @NonNull CircularProgressIndicator vSecondaryProgress) {
    this.rootView = rootView;
    this.icInfo = icInfo;
    this.ivPin = ivPin;
    this.pbOne = pbOne;
    this.pbThree = pbThree;
    this.pbTwo = pbTwo;
    this.tvCardTitle = tvCardTitle;
    this.tvMainLabel = tvMainLabel;
    this.tvMainValue = tvMainValue;
    this.tvOneLabel = tvOneLabel;
    this.tvOneValue = tvOneValue;
    this.tvOneValueUnit = tvOneValueUnit;
    this.tvThreeLabel = tvThreeLabel;
    this.tvThreeValue = tvThreeValue;
    this.tvThreeValueUnit = tvThreeValueUnit;
    this.tvTwoLabel = tvTwoLabel;
    this.tvTwoValue = tvTwoValue;
    this.tvTwoValueUnit = tvTwoValueUnit;
    this.vMainProgress = vMainProgress;
    this.vMainProgressOverflow = vMainProgressOverflow;
    this.vSecondaryProgress = vSecondaryProgress;
  }

  /**
   * Returns the same root view that was given to bind. When it came from inflate with
   * attachToParent false, the caller still has to add it to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemIntakeSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntakeSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attachment
    // is always false here, because with true the inflater would return the parent instead of the
    // layout's own root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.item_intake_summary, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntakeSummaryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID so it can be reported.
    int id;
    // id is set before each lookup, so after a break it still holds the ID that failed. The
    // lookups run in a fixed order, so when several views are missing only the first is reported;
    // for example, with both ivPin and vSecondaryProgress absent, the message names ivPin.
    missingId: {
      id = R.id.icInfo;
      // Searches the descendants of rootView for the ID and yields null when none matches, which
      // is what the check below tests for.
      ImageView icInfo = ViewBindings.findChildViewById(rootView, id);
      if (icInfo == null) {
        break missingId;
      }

      id = R.id.ivPin;
      ImageView ivPin = ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.pbOne;
      ImageView pbOne = ViewBindings.findChildViewById(rootView, id);
      if (pbOne == null) {
        break missingId;
      }

      id = R.id.pbThree;
      ImageView pbThree = ViewBindings.findChildViewById(rootView, id);
      if (pbThree == null) {
        break missingId;
      }

      id = R.id.pbTwo;
      ImageView pbTwo = ViewBindings.findChildViewById(rootView, id);
      if (pbTwo == null) {
        break missingId;
      }

      id = R.id.tvCardTitle;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tvMainLabel;
      TextView tvMainLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMainLabel == null) {
        break missingId;
      }

      id = R.id.tvMainValue;
      TextView tvMainValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMainValue == null) {
        break missingId;
      }

      id = R.id.tvOneLabel;
      TextView tvOneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOneLabel == null) {
        break missingId;
      }

      id = R.id.tvOneValue;
      TextView tvOneValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOneValue == null) {
        break missingId;
      }

      id = R.id.tvOneValueUnit;
      TextView tvOneValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvOneValueUnit == null) {
        break missingId;
      }

      id = R.id.tvThreeLabel;
      TextView tvThreeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeLabel == null) {
        break missingId;
      }

      id = R.id.tvThreeValue;
      TextView tvThreeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeValue == null) {
        break missingId;
      }

      id = R.id.tvThreeValueUnit;
      TextView tvThreeValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeValueUnit == null) {
        break missingId;
      }

      id = R.id.tvTwoLabel;
      TextView tvTwoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoLabel == null) {
        break missingId;
      }

      id = R.id.tvTwoValue;
      TextView tvTwoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoValue == null) {
        break missingId;
      }

      id = R.id.tvTwoValueUnit;
      TextView tvTwoValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoValueUnit == null) {
        break missingId;
      }

      id = R.id.vMainProgress;
      CircularProgressIndicator vMainProgress = ViewBindings.findChildViewById(rootView, id);
      if (vMainProgress == null) {
        break missingId;
      }

      id = R.id.vMainProgressOverflow;
      // The result is assigned to the app's own progress-bar type, so the layout must declare that
      // class under this ID or this assignment fails with a ClassCastException.
      CustomGraphicsProgressBar vMainProgressOverflow = ViewBindings.findChildViewById(rootView, id);
      if (vMainProgressOverflow == null) {
        break missingId;
      }

      id = R.id.vSecondaryProgress;
      CircularProgressIndicator vSecondaryProgress = ViewBindings.findChildViewById(rootView, id);
      if (vSecondaryProgress == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type fails here with a
      // ClassCastException, even after every child was found.
      return new ItemIntakeSummaryBinding((ConstraintLayout) rootView, icInfo, ivPin, pbOne,
          pbThree, pbTwo, tvCardTitle, tvMainLabel, tvMainValue, tvOneLabel, tvOneValue,
          tvOneValueUnit, tvThreeLabel, tvThreeValue, tvThreeValueUnit, tvTwoLabel, tvTwoValue,
          tvTwoValueUnit, vMainProgress, vMainProgressOverflow, vSecondaryProgress);
    }
    // Turns the numeric ID into its readable resource name in package:type/entry form, so the
    // message shows an entry such as ivPin instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no throws clause, and no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
