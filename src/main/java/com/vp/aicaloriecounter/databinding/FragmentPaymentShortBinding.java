/*
 * Gives typed access to the views of the fragment_payment_short layout. Either inflate overload
 * creates the view tree and passes the root to bind. bind resolves twenty-one child ids one after
 * another and throws on the first that is absent; only when all are present does it call the
 * private constructor. The binding then holds the root, reachable through getRoot, and one public
 * final field per child, none of which can be reassigned afterward.
 */
package com.vp.aicaloriecounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.vp.aicaloriecounter.R;

/**
 * Keeps unused-member warnings out of the build; the view fields here are read by whatever code
 * holds the binding.
 */
@SuppressWarnings("unused")
public final class FragmentPaymentShortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by R.id.btn_action, so this field's name and its layout id differ in spelling.
   */
  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final ImageView ivNoPayment;

  @NonNull
  public final ImageView ivPremium;

  /**
   * The layout element for this id has to be a LinearLayout or a subclass, since bind assigns the
   * result to a LinearLayout local.
   */
  @NonNull
  public final LinearLayout layoutPremiumLabel;

  @NonNull
  public final View topSpace;

  @NonNull
  public final TextView tvMonthlyNewPrice;

  @NonNull
  public final TextView tvMonthlyTitle;

  @NonNull
  public final TextView tvNoPaymentLabel;

  @NonNull
  public final TextView tvPremiumLabelOne;

  @NonNull
  public final TextView tvPremiumLabelTwo;

  /**
   * Must be a SwitchMaterial in the layout; any other widget class under this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final SwitchMaterial tvSwitch;

  @NonNull
  public final TextView tvTrial;

  @NonNull
  public final TextView tvYearlyNewPrice;

  @NonNull
  public final TextView tvYearlyTitle;

  /**
   * Declared as View, so bind accepts any widget the layout places under this id.
   */
  @NonNull
  public final View vBackground;

  @NonNull
  public final ImageView vButtonBackground;

  @NonNull
  public final View vMonthly;

  /**
   * Typed as CardView, so the element under this id must be a CardView or subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final CardView vPremiumLabel;

  @NonNull
  public final View vTrialBackground;

  @NonNull
  public final View vYearly;

  @NonNull
  public final TextView vYearlySale;

  private FragmentPaymentShortBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAction, @NonNull ImageView ivNoPayment,
      @NonNull ImageView ivPremium, @NonNull LinearLayout layoutPremiumLabel,
      @NonNull View topSpace, @NonNull TextView tvMonthlyNewPrice, @NonNull TextView tvMonthlyTitle,
      @NonNull TextView tvNoPaymentLabel, @NonNull TextView tvPremiumLabelOne,
      @NonNull TextView tvPremiumLabelTwo, @NonNull SwitchMaterial tvSwitch,
      @NonNull TextView tvTrial, @NonNull TextView tvYearlyNewPrice, @NonNull TextView tvYearlyTitle,
      @NonNull View vBackground, @NonNull ImageView vButtonBackground, @NonNull View vMonthly,
      @NonNull CardView vPremiumLabel, @NonNull View vTrialBackground, @NonNull View vYearly,
      @NonNull TextView vYearlySale) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivNoPayment = ivNoPayment;
    this.ivPremium = ivPremium;
    this.layoutPremiumLabel = layoutPremiumLabel;
    this.topSpace = topSpace;
    this.tvMonthlyNewPrice = tvMonthlyNewPrice;
    this.tvMonthlyTitle = tvMonthlyTitle;
    this.tvNoPaymentLabel = tvNoPaymentLabel;
    this.tvPremiumLabelOne = tvPremiumLabelOne;
    this.tvPremiumLabelTwo = tvPremiumLabelTwo;
    this.tvSwitch = tvSwitch;
    this.tvTrial = tvTrial;
    this.tvYearlyNewPrice = tvYearlyNewPrice;
    this.tvYearlyTitle = tvYearlyTitle;
    this.vBackground = vBackground;
    this.vButtonBackground = vButtonBackground;
    this.vMonthly = vMonthly;
    this.vPremiumLabel = vPremiumLabel;
    this.vTrialBackground = vTrialBackground;
    this.vYearly = vYearly;
    this.vYearlySale = vYearlySale;
  }

  /**
   * Hands back the root as a ConstraintLayout, the type bind cast it to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form: no parent and no attachment, so the root is returned detached and no layout
   * params tied to a container are created.
   */
  @NonNull
  public static FragmentPaymentShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while asking the inflater not to attach lets it create layout params
    // suited to that parent; attachment is left to the check below.
    View root = inflater.inflate(R.layout.fragment_payment_short, parent, false);
    // Requires a non-null parent when attachToParent is true; a null parent here throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a failed lookup leaves the root already inside the
    // parent.
    return bind(root);
  }

  /**
   * Either returns a binding with all twenty-one children set or throws; the lookups run in a
   * fixed order and the first failure decides which id is reported.
   */
  @NonNull
  public static FragmentPaymentShortBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Breaking out of this labeled block jumps past the constructor call to the error code,
    // leaving id set to the lookup that failed.
    missingId: {
      id = R.id.btn_action;
      // null here means no view below the root has this id; a view of another class under it
      // throws ClassCastException at this assignment.
      AppCompatButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.ivNoPayment;
      ImageView ivNoPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivNoPayment == null) {
        break missingId;
      }

      id = R.id.ivPremium;
      ImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      // Order matters for diagnostics: if layoutPremiumLabel and vBackground were both absent, the
      // exception names layoutPremiumLabel because its lookup runs first.
      id = R.id.layoutPremiumLabel;
      LinearLayout layoutPremiumLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutPremiumLabel == null) {
        break missingId;
      }

      id = R.id.topSpace;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tvMonthlyNewPrice;
      TextView tvMonthlyNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyNewPrice == null) {
        break missingId;
      }

      id = R.id.tvMonthlyTitle;
      TextView tvMonthlyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyTitle == null) {
        break missingId;
      }

      id = R.id.tvNoPaymentLabel;
      TextView tvNoPaymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPaymentLabel == null) {
        break missingId;
      }

      id = R.id.tvPremiumLabelOne;
      TextView tvPremiumLabelOne = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumLabelOne == null) {
        break missingId;
      }

      id = R.id.tvPremiumLabelTwo;
      TextView tvPremiumLabelTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumLabelTwo == null) {
        break missingId;
      }

      id = R.id.tvSwitch;
      SwitchMaterial tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tvTrial;
      TextView tvTrial = ViewBindings.findChildViewById(rootView, id);
      if (tvTrial == null) {
        break missingId;
      }

      id = R.id.tvYearlyNewPrice;
      TextView tvYearlyNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyNewPrice == null) {
        break missingId;
      }

      id = R.id.tvYearlyTitle;
      TextView tvYearlyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyTitle == null) {
        break missingId;
      }

      id = R.id.vBackground;
      View vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      id = R.id.vButtonBackground;
      ImageView vButtonBackground = ViewBindings.findChildViewById(rootView, id);
      if (vButtonBackground == null) {
        break missingId;
      }

      id = R.id.vMonthly;
      View vMonthly = ViewBindings.findChildViewById(rootView, id);
      if (vMonthly == null) {
        break missingId;
      }

      id = R.id.vPremiumLabel;
      CardView vPremiumLabel = ViewBindings.findChildViewById(rootView, id);
      if (vPremiumLabel == null) {
        break missingId;
      }

      id = R.id.vTrialBackground;
      View vTrialBackground = ViewBindings.findChildViewById(rootView, id);
      if (vTrialBackground == null) {
        break missingId;
      }

      id = R.id.vYearly;
      View vYearly = ViewBindings.findChildViewById(rootView, id);
      if (vYearly == null) {
        break missingId;
      }

      id = R.id.vYearlySale;
      TextView vYearlySale = ViewBindings.findChildViewById(rootView, id);
      if (vYearlySale == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout can still fail with ClassCastException after every
      // child lookup has succeeded.
      return new FragmentPaymentShortBinding((ConstraintLayout) rootView, btnAction, ivNoPayment,
          ivPremium, layoutPremiumLabel, topSpace, tvMonthlyNewPrice, tvMonthlyTitle,
          tvNoPaymentLabel, tvPremiumLabelOne, tvPremiumLabelTwo, tvSwitch, tvTrial,
          tvYearlyNewPrice, tvYearlyTitle, vBackground, vButtonBackground, vMonthly, vPremiumLabel,
          vTrialBackground, vYearly, vYearlySale);
    }
    // Resolves the numeric id to a name such as com.vp.aicaloriecounter:id/vYearlySale, giving the
    // package, resource type and entry of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message appends that name to a fixed prefix, so the NullPointerException identifies the
    // absent element.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
