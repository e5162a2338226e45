/*
 * Wraps the item_intake_card layout so callers get each of its 23 child views as a non-null typed
 * field instead of looking them up by id themselves. The inflate overloads build the tree from the
 * layout resource and hand its root to bind. bind resolves every child by id in a fixed order and
 * returns a holder only when all of them exist; otherwise it throws, naming the resource of the
 * first one missing. The children form the Main group, three parallel groups named One, Two and
 * Three, and the btnAction, btnIcon and btnText group.
 */
package com.vp.aicaloriecounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.vp.aicaloriecounter.R;
import com.vp.aicaloriecounter.presentation.widgets.progress.GradientProgressBar;
import com.vp.aicaloriecounter.presentation.widgets.progress.SegmentedProgressBar;

import eightbitlab.com.blurview.BlurView;

/**
 * Every field is final and assigned once in the private constructor, so a binding stays tied to
 * the single tree it was built from. The only way to obtain one is through inflate or bind.
 */
public final class ItemIntakeCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper, not a drawn widget. It is still a required child here,
   * so the layout must declare it under the barrier_end id or bind fails.
   */
  @NonNull
  public final Barrier barrierEnd;

  /**
   * Typed as the BlurView class from the imported blurview library. bind assigns the result of a
   * generic lookup to this type, so a layout element of another class under this id fails with
   * ClassCastException at bind time.
   */
  @NonNull
  public final BlurView blurView;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast. Its layout
   * id is btn_action, unlike the camel-case ids of most neighbours.
   */
  @NonNull
  public final View btnAction;

  @NonNull
  public final ImageView btnIcon;

  @NonNull
  public final TextView btnText;

  @NonNull
  public final ImageView ivPin;

  /**
   * pbOne, pbTwo and pbThree share one type here; in ItemIntakeCardMacroBinding pbOne is a
   * SegmentedProgressBar instead, so code that reads these fields cannot be moved between the two
   * bindings unchanged.
   */
  @NonNull
  public final CircularProgressIndicator pbOne;

  @NonNull
  public final CircularProgressIndicator pbThree;

  @NonNull
  public final CircularProgressIndicator pbTwo;

  @NonNull
  public final TextView tvMainLabel;

  @NonNull
  public final TextView tvMainValue;

  @NonNull
  public final TextView tvOneLabel;

  /**
   * Each of the One, Two and Three groups has a Label, a Value and a ValueHighlight text view plus
   * its own indicator, and all twelve of these views are required.
   */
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

  @NonNull
  public final View vMacroSpacer;

  /**
   * vMainProgress and vMainProgressNonPremium are both required children, so the layout must
   * contain both bars; this class holds both and does nothing to choose between them.
   */
  @NonNull
  public final SegmentedProgressBar vMainProgress;

  @NonNull
  public final GradientProgressBar vMainProgressNonPremium;

  private ItemIntakeCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierEnd, @NonNull BlurView blurView, @NonNull View btnAction,
      @NonNull ImageView btnIcon, @NonNull TextView btnText, @NonNull ImageView ivPin,
      @NonNull CircularProgressIndicator pbOne, @NonNull CircularProgressIndicator pbThree,
      @NonNull CircularProgressIndicator pbTwo, @NonNull TextView tvMainLabel,
      @NonNull TextView tvMainValue, @NonNull TextView tvOneLabel, @NonNull TextView tvOneValue,
      @NonNull TextView tvOneValueHighlight, @NonNull TextView tvThreeLabel,
      @NonNull TextView tvThreeValue, @NonNull TextView tvThreeValueHighlight,
      @NonNull TextView tvTwoLabel, @NonNull TextView tvTwoValue, @NonNull TextView tvTwoValueHighlight,
      @NonNull View vMacroSpacer, @NonNull SegmentedProgressBar vMainProgress,
      @NonNull GradientProgressBar vMainProgressNonPremium) {
    this.rootView = rootView;
    this.barrierEnd = barrierEnd;
    this.blurView = blurView;
    this.btnAction = btnAction;
    this.btnIcon = btnIcon;
    this.btnText = btnText;
    this.ivPin = ivPin;
    this.pbOne = pbOne;
    this.pbThree = pbThree;
    this.pbTwo = pbTwo;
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
    this.vMainProgressNonPremium = vMainProgressNonPremium;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntakeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching, so the returned root
    // has no parent and no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntakeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still letting parent shape the root's
    // layout params. Attaching happens through addView, which throws if attachToParent is true
    // while parent is null.
    View root = inflater.inflate(R.layout.item_intake_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntakeCardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it holding the failing id. For example,
    // if tvOneValue is absent, id is R.id.tvOneValue at the break, the lookups after it are
    // skipped, and the message below names that view.
    missingId: {
      id = R.id.barrier_end;
      Barrier barrierEnd = ViewBindings.findChildViewById(rootView, id);
      if (barrierEnd == null) {
        break missingId;
      }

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
      CircularProgressIndicator pbOne = ViewBindings.findChildViewById(rootView, id);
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
      SegmentedProgressBar vMainProgress = ViewBindings.findChildViewById(rootView, id);
      if (vMainProgress == null) {
        break missingId;
      }

      id = R.id.vMainProgressNonPremium;
      GradientProgressBar vMainProgressNonPremium = ViewBindings.findChildViewById(rootView, id);
      if (vMainProgressNonPremium == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeed. The cast requires the root itself to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ItemIntakeCardBinding((ConstraintLayout) rootView, barrierEnd, blurView, btnAction,
          btnIcon, btnText, ivPin, pbOne, pbThree, pbTwo, tvMainLabel, tvMainValue, tvOneLabel,
          tvOneValue, tvOneValueHighlight, tvThreeLabel, tvThreeValue, tvThreeValueHighlight,
          tvTwoLabel, tvTwoValue, tvTwoValueHighlight, vMacroSpacer, vMainProgress,
          vMainProgressNonPremium);
    }
    // getResourceName turns the int id into its full package:type/entry name so that the message
    // says which view is missing. It throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
