/*
 * Wraps the item_intake_card_macro layout and gives callers its 22 child views as non-null typed
 * fields. The inflate overloads create the tree and pass the root to bind. bind resolves each
 * child by id in a fixed order and throws with the resource name of the first one missing. The
 * field set matches ItemIntakeCardBinding except that it adds tvCardTitle, drops barrierEnd and
 * vMainProgressNonPremium, and uses different types for pbOne and vMainProgress.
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
import com.vp.aicaloriecounter.presentation.widgets.progress.SegmentedProgressBar;

import eightbitlab.com.blurview.BlurView;

/**
 * Like the other bindings, it is immutable: the private constructor sets every final field once,
 * and instances come only from inflate or bind.
 */
public final class ItemIntakeCardMacroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final View btnAction;

  @NonNull
  public final ImageView btnIcon;

  @NonNull
  public final TextView btnText;

  @NonNull
  public final ImageView ivPin;

  /**
   * Unlike pbTwo and pbThree, this one is a SegmentedProgressBar. Because the id matches the
   * CircularProgressIndicator pbOne of ItemIntakeCardBinding, the layout element's class decides
   * which binding can bind it without a ClassCastException.
   */
  @NonNull
  public final SegmentedProgressBar pbOne;

  @NonNull
  public final CircularProgressIndicator pbThree;

  @NonNull
  public final CircularProgressIndicator pbTwo;

  /**
   * This is the only field that has no counterpart in ItemIntakeCardBinding, and it is required,
   * so item_intake_card_macro must contain a tvCardTitle view.
   */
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
  public final TextView tvOneValueHighlight;

  @NonNull
  public final TextView tvThreeLabel;

  @NonNull
  public final TextView tvThreeValue;

  @NonNull
  public final TextView tvThreeValueHighlight;

  @NonNull
  public final TextView tvTwoLabel;

  @NonNull
  public final TextView tvTwoValue;

  @NonNull
  public final TextView tvTwoValueHighlight;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vMacroSpacer;

  /**
   * This is a CircularProgressIndicator here but a SegmentedProgressBar in ItemIntakeCardBinding,
   * and there is no separate non-premium bar in this layout.
   */
  @NonNull
  public final CircularProgressIndicator vMainProgress;

  private ItemIntakeCardMacroBinding(@NonNull ConstraintLayout rootView, @NonNull BlurView blurView,
      @NonNull View btnAction, @NonNull ImageView btnIcon, @NonNull TextView btnText,
      @NonNull ImageView ivPin, @NonNull SegmentedProgressBar pbOne,
      @NonNull CircularProgressIndicator pbThree, @NonNull CircularProgressIndicator pbTwo,
      @NonNull TextView tvCardTitle, @NonNull TextView tvMainLabel, @NonNull TextView tvMainValue,
      @NonNull TextView tvOneLabel, @NonNull TextView tvOneValue, @NonNull TextView tvOneValueHighlight,
      @NonNull TextView tvThreeLabel, @NonNull TextView tvThreeValue,
      @NonNull TextView tvThreeValueHighlight, @NonNull TextView tvTwoLabel,
      @NonNull TextView tvTwoValue, @NonNull TextView tvTwoValueHighlight,
      @NonNull View vMacroSpacer, @NonNull CircularProgressIndicator vMainProgress) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.btnAction = btnAction;
    this.btnIcon = btnIcon;
    this.btnText = btnText;
    this.ivPin = ivPin;
    this.pbOne = pbOne;
    this.pbThree = pbThree;
    this.pbTwo = pbTwo;
    this.tvCardTitle = tvCardTitle;
    this.tvMainLabel = tvMainLabel;
    this.tvMainValue = tvMainValue;
    this.tvOneLabel = tvOneLabel;
    this.tvOneValue = tvOneValue;
    this.tvOneValueHighlight = tvOneValueHighlight;
    this.tvThreeLabel = tvThreeLabel;
    this.tvThreeValue = tvThreeValue;
    this.tvThreeValueHighlight = tvThreeValueHighlight;
    this.tvTwoLabel = tvTwoLabel;
    this.tvTwoValue = tvTwoValue;
    this.tvTwoValueHighlight = tvTwoValueHighlight;
    this.vMacroSpacer = vMacroSpacer;
    this.vMainProgress = vMainProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntakeCardMacroBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root comes back detached and without
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntakeCardMacroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout params and addView
    // below does the attaching. attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_intake_card_macro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntakeCardMacroBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so on a break id names the first missing child. For
    // example, a layout lacking tvCardTitle stops at the ninth lookup with id equal to
    // R.id.tvCardTitle, and no later view is searched.
    missingId: {
      id = R.id.blurView;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.btn_action;
      View btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnIcon;
      ImageView btnIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnIcon == null) {
        break missingId;
      }

      id = R.id.btnText;
      TextView btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.ivPin;
      ImageView ivPin = ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.pbOne;
      SegmentedProgressBar pbOne = ViewBindings.findChildViewById(rootView, id);
      if (pbOne == null) {
        break missingId;
      }

      id = R.id.pbThree;
      CircularProgressIndicator pbThree = ViewBindings.findChildViewById(rootView, id);
      if (pbThree == null) {
        break missingId;
      }

      id = R.id.pbTwo;
      CircularProgressIndicator pbTwo = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvOneValueHighlight;
      TextView tvOneValueHighlight = ViewBindings.findChildViewById(rootView, id);
      if (tvOneValueHighlight == null) {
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

      id = R.id.tvThreeValueHighlight;
      TextView tvThreeValueHighlight = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeValueHighlight == null) {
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

      id = R.id.tvTwoValueHighlight;
      TextView tvTwoValueHighlight = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoValueHighlight == null) {
        break missingId;
      }

      id = R.id.vMacroSpacer;
      View vMacroSpacer = ViewBindings.findChildViewById(rootView, id);
      if (vMacroSpacer == null) {
        break missingId;
      }

      id = R.id.vMainProgress;
      CircularProgressIndicator vMainProgress = ViewBindings.findChildViewById(rootView, id);
      if (vMainProgress == null) {
        break missingId;
      }

      // Reached only after all 22 lookups return non-null. The cast fails with ClassCastException
      // unless the root view is itself a ConstraintLayout.
      return new ItemIntakeCardMacroBinding((ConstraintLayout) rootView, blurView, btnAction,
          btnIcon, btnText, ivPin, pbOne, pbThree, pbTwo, tvCardTitle, tvMainLabel, tvMainValue,
          tvOneLabel, tvOneValue, tvOneValueHighlight, tvThreeLabel, tvThreeValue,
          tvThreeValueHighlight, tvTwoLabel, tvTwoValue, tvTwoValueHighlight, vMacroSpacer,
          vMainProgress);
    }
    // The numeric id is converted to its package:type/entry resource name so the exception message
    // is readable. An id unknown to these resources makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
