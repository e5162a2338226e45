/*
 * Wraps an inflated fragment_today layout, whose root is a NestedScrollView, and holds typed
 * references to its views, including six nested bindings for included layouts. Callers either
 * inflate the layout through one of the inflate overloads or hand an already inflated root to
 * bind. Both paths end in bind, which looks up every required view in a fixed order and throws,
 * naming the first id it cannot find. Every reference is final and set once in the private
 * constructor, so a layout that lacks a required id fails at bind time instead of leaving a null
 * field.
 */
package com.vp.aicaloriecounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vp.aicaloriecounter.R;
import com.vp.aicaloriecounter.presentation.widgets.CustomPageIndicator;

@SuppressWarnings("all")
public final class FragmentTodayBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as homeLayout, because bind
   * passes the root for both.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final TextView btEditLabel;

  @NonNull
  public final TextView btPlaceholder;

  @NonNull
  public final Group groupPlaceholder;

  /**
   * Refers to the root view itself, not to a child, so it is always identical to getRoot().
   */
  @NonNull
  public final NestedScrollView homeLayout;

  /**
   * Each nested binding is built by calling that layout's own bind on the included root, after the
   * include itself was found under the root.
   */
  @NonNull
  public final LayoutExerciseLogsBinding layoutExercise;

  @NonNull
  public final LayoutTipIntakeCardBinding layoutIntakeTip;

  @NonNull
  public final LayoutOfferBinding layoutOffer;

  @NonNull
  public final LayoutTipBoxBinding layoutTip;

  @NonNull
  public final LayoutTipBoxSmallBinding layoutTipSmall;

  @NonNull
  public final LayoutWeightLogsBinding layoutWeight;

  @NonNull
  public final RecyclerView rvIntake;

  @NonNull
  public final RecyclerView rvMeals;

  @NonNull
  public final TextView tvIntakeLabel;

  @NonNull
  public final TextView tvPlaceholderText;

  @NonNull
  public final TextView tvPlaceholderTextTwo;

  @NonNull
  public final Space vHeaderBottom;

  @NonNull
  public final CustomPageIndicator vIndicator;

  @NonNull
  public final ConstraintLayout vMainLayout;

  @NonNull
  public final View vPlaceholder;

  /**
   * Private, so instances come only from bind, which checks every argument before calling it; the
   * constructor itself checks nothing.
   */
  private FragmentTodayBinding(@NonNull NestedScrollView rootView, @NonNull Barrier barrierBottom,
      @NonNull TextView btEditLabel, @NonNull TextView btPlaceholder,
      @NonNull Group groupPlaceholder, @NonNull NestedScrollView homeLayout,
      @NonNull LayoutExerciseLogsBinding layoutExercise,
      @NonNull LayoutTipIntakeCardBinding layoutIntakeTip, @NonNull LayoutOfferBinding layoutOffer,
      @NonNull LayoutTipBoxBinding layoutTip, @NonNull LayoutTipBoxSmallBinding layoutTipSmall,
      @NonNull LayoutWeightLogsBinding layoutWeight, @NonNull RecyclerView rvIntake,
      @NonNull RecyclerView rvMeals, @NonNull TextView tvIntakeLabel,
      @NonNull TextView tvPlaceholderText, @NonNull TextView tvPlaceholderTextTwo,
      @NonNull Space vHeaderBottom, @NonNull CustomPageIndicator vIndicator,
      @NonNull ConstraintLayout vMainLayout, @NonNull View vPlaceholder) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.btEditLabel = btEditLabel;
    this.btPlaceholder = btPlaceholder;
    this.groupPlaceholder = groupPlaceholder;
    this.homeLayout = homeLayout;
    this.layoutExercise = layoutExercise;
    this.layoutIntakeTip = layoutIntakeTip;
    this.layoutOffer = layoutOffer;
    this.layoutTip = layoutTip;
    this.layoutTipSmall = layoutTipSmall;
    this.layoutWeight = layoutWeight;
    this.rvIntake = rvIntake;
    this.rvMeals = rvMeals;
    this.tvIntakeLabel = tvIntakeLabel;
    this.tvPlaceholderText = tvPlaceholderText;
    this.tvPlaceholderTextTwo = tvPlaceholderTextTwo;
    this.vHeaderBottom = vHeaderBottom;
    this.vIndicator = vIndicator;
    this.vMainLayout = vMainLayout;
    this.vPlaceholder = vPlaceholder;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards. When
    // attachToParent is true, parent must be non-null, or the addView call throws.
    View root = inflater.inflate(R.layout.fragment_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If a required view is missing, the root is already in
    // the parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentTodayBinding bind(@NonNull View rootView) {
    int id;
    // Every successful path leaves this block through the return, so reaching the statements after
    // it always means some lookup returned null.
    missingId: {
      id = R.id.barrierBottom;
      // The lookup result is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException instead of taking the missing-id path.
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.btEditLabel;
      TextView btEditLabel = ViewBindings.findChildViewById(rootView, id);
      if (btEditLabel == null) {
        break missingId;
      }

      id = R.id.btPlaceholder;
      TextView btPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (btPlaceholder == null) {
        break missingId;
      }

      id = R.id.groupPlaceholder;
      Group groupPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (groupPlaceholder == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById searches only below
      // the root. A root that is not a NestedScrollView throws ClassCastException here.
      NestedScrollView homeLayout = (NestedScrollView) rootView;

      id = R.id.layoutExercise;
      View layoutExercise = ViewBindings.findChildViewById(rootView, id);
      if (layoutExercise == null) {
        break missingId;
      }
      // If the nested bind throws, the exception leaves this method at once, and the lookups after
      // this one are skipped.
      LayoutExerciseLogsBinding binding_layoutExercise = LayoutExerciseLogsBinding.bind(layoutExercise);

      id = R.id.layoutIntakeTip;
      View layoutIntakeTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntakeTip == null) {
        break missingId;
      }
      LayoutTipIntakeCardBinding binding_layoutIntakeTip = LayoutTipIntakeCardBinding.bind(layoutIntakeTip);

      id = R.id.layoutOffer;
      View layoutOffer = ViewBindings.findChildViewById(rootView, id);
      if (layoutOffer == null) {
        break missingId;
      }
      LayoutOfferBinding binding_layoutOffer = LayoutOfferBinding.bind(layoutOffer);

      id = R.id.layoutTip;
      View layoutTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTip == null) {
        break missingId;
      }
      LayoutTipBoxBinding binding_layoutTip = LayoutTipBoxBinding.bind(layoutTip);

      id = R.id.layoutTipSmall;
      View layoutTipSmall = ViewBindings.findChildViewById(rootView, id);
      if (layoutTipSmall == null) {
        break missingId;
      }
      LayoutTipBoxSmallBinding binding_layoutTipSmall = LayoutTipBoxSmallBinding.bind(layoutTipSmall);

      id = R.id.layoutWeight;
      View layoutWeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeight == null) {
        break missingId;
      }
      LayoutWeightLogsBinding binding_layoutWeight = LayoutWeightLogsBinding.bind(layoutWeight);

      id = R.id.rvIntake;
      RecyclerView rvIntake = ViewBindings.findChildViewById(rootView, id);
      if (rvIntake == null) {
        break missingId;
      }

      id = R.id.rvMeals;
      RecyclerView rvMeals = ViewBindings.findChildViewById(rootView, id);
      if (rvMeals == null) {
        break missingId;
      }

      id = R.id.tvIntakeLabel;
      TextView tvIntakeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIntakeLabel == null) {
        break missingId;
      }

      id = R.id.tvPlaceholderText;
      TextView tvPlaceholderText = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholderText == null) {
        break missingId;
      }

      id = R.id.tvPlaceholderTextTwo;
      TextView tvPlaceholderTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholderTextTwo == null) {
        break missingId;
      }

      id = R.id.vHeaderBottom;
      Space vHeaderBottom = ViewBindings.findChildViewById(rootView, id);
      if (vHeaderBottom == null) {
        break missingId;
      }

      id = R.id.vIndicator;
      CustomPageIndicator vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      id = R.id.vMainLayout;
      ConstraintLayout vMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (vMainLayout == null) {
        break missingId;
      }

      id = R.id.vPlaceholder;
      View vPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (vPlaceholder == null) {
        break missingId;
      }

      // The root is cast again and passed twice, once as rootView and once as homeLayout, so both
      // fields hold the same view.
      return new FragmentTodayBinding((NestedScrollView) rootView, barrierBottom, btEditLabel,
          btPlaceholder, groupPlaceholder, homeLayout, binding_layoutExercise,
          binding_layoutIntakeTip, binding_layoutOffer, binding_layoutTip, binding_layoutTipSmall,
          binding_layoutWeight, rvIntake, rvMeals, tvIntakeLabel, tvPlaceholderText,
          tvPlaceholderTextTwo, vHeaderBottom, vIndicator, vMainLayout, vPlaceholder);
    }
    // Turns the numeric id into its full resource name for the message, read from the root's
    // resources; the exception type is NullPointerException, though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
