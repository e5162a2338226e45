/*
 * Gives typed access to the views of the fragment_payment_onboarding layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up nineteen child ids in a
 * fixed order and stops at the first one it cannot find; otherwise it hands the root and every
 * child to the private constructor. The finished object keeps the root as a ConstraintLayout
 * behind getRoot and exposes each child as a public final field, so its references never change
 * after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.vp.aicaloriecounter.R;

/**
 * Silences warnings for members this class declares but never reads; the public view fields are
 * meant to be read by callers.
 */
@SuppressWarnings("unused")
public final class FragmentPaymentOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.btn_action, the one snake-case id in this layout, so renaming that id in the
   * XML means changing the lookup in bind as well.
   */
  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNoPayment;

  /**
   * Typed as plain View, so the lookup accepts whatever widget class the layout uses for this id.
   */
  @NonNull
  public final View topSpace;

  @NonNull
  public final TextView tvMonthlyNewPrice;

  @NonNull
  public final TextView tvMonthlyTitle;

  @NonNull
  public final TextView tvNoPaymentLabel;

  /**
   * The element behind this id must be a SwitchMaterial or a subclass, because bind stores the
   * lookup result in a local of that type.
   */
  @NonNull
  public final SwitchMaterial tvSwitch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrial;

  @NonNull
  public final TextView tvYearlyNewPrice;

  @NonNull
  public final TextView tvYearlyTitle;

  @NonNull
  public final View vBottom;

  @NonNull
  public final ImageView vButtonBackground;

  @NonNull
  public final View vMonthly;

  @NonNull
  public final View vTrialBackground;

  @NonNull
  public final View vYearly;

  @NonNull
  public final TextView vYearlySale;

  /**
   * bind only locates the pager; adapter and page setup are not done in this class.
   */
  @NonNull
  public final ViewPager2 vpReviews;

  /**
   * Private, so every instance comes from bind, which has already rejected a null for each
   * argument before calling it; the constructor itself only copies references.
   */
  private FragmentPaymentOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAction, @NonNull ImageView ivClose,
      @NonNull ImageView ivNoPayment, @NonNull View topSpace, @NonNull TextView tvMonthlyNewPrice,
      @NonNull TextView tvMonthlyTitle, @NonNull TextView tvNoPaymentLabel,
      @NonNull SwitchMaterial tvSwitch, @NonNull TextView tvTitle, @NonNull TextView tvTrial,
      @NonNull TextView tvYearlyNewPrice, @NonNull TextView tvYearlyTitle, @NonNull View vBottom,
      @NonNull ImageView vButtonBackground, @NonNull View vMonthly, @NonNull View vTrialBackground,
      @NonNull View vYearly, @NonNull TextView vYearlySale, @NonNull ViewPager2 vpReviews) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivClose = ivClose;
    this.ivNoPayment = ivNoPayment;
    this.topSpace = topSpace;
    this.tvMonthlyNewPrice = tvMonthlyNewPrice;
    this.tvMonthlyTitle = tvMonthlyTitle;
    this.tvNoPaymentLabel = tvNoPaymentLabel;
    this.tvSwitch = tvSwitch;
    this.tvTitle = tvTitle;
    this.tvTrial = tvTrial;
    this.tvYearlyNewPrice = tvYearlyNewPrice;
    this.tvYearlyTitle = tvYearlyTitle;
    this.vBottom = vBottom;
    this.vButtonBackground = vButtonBackground;
    this.vMonthly = vMonthly;
    this.vTrialBackground = vTrialBackground;
    this.vYearly = vYearly;
    this.vYearlySale = vYearlySale;
    this.vpReviews = vpReviews;
  }

  /**
   * Returns the very view given to bind, already narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build the root's layout params from, so
   * the root's layout_ attributes are not applied and the root stays detached.
   */
  @NonNull
  public static FragmentPaymentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is still passed so the root's layout
    // params are generated from it, and attachment, if wanted, is done by hand below.
    View root = inflater.inflate(R.layout.fragment_payment_onboarding, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching comes before bind, so if a child is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Builds a binding only when every required child is present; the first absent id in the order
   * below ends the search with an exception, so a partly filled binding is never returned.
   */
  @NonNull
  public static FragmentPaymentOnboardingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Labeled block: a break skips the constructor call and falls through to the error path, with
    // id still holding the lookup that failed.
    missingId: {
      id = R.id.btn_action;
      // findChildViewById gives null when no view below the root carries this id; a match of the
      // wrong class throws ClassCastException on this assignment instead of returning null.
      AppCompatButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivNoPayment;
      ImageView ivNoPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivNoPayment == null) {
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

      id = R.id.tvSwitch;
      SwitchMaterial tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      id = R.id.vBottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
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

      id = R.id.vpReviews;
      ViewPager2 vpReviews = ViewBindings.findChildViewById(rootView, id);
      if (vpReviews == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a root of another class throws
      // ClassCastException even after every child has been found.
      return new FragmentPaymentOnboardingBinding((ConstraintLayout) rootView, btnAction, ivClose,
          ivNoPayment, topSpace, tvMonthlyNewPrice, tvMonthlyTitle, tvNoPaymentLabel, tvSwitch,
          tvTitle, tvTrial, tvYearlyNewPrice, tvYearlyTitle, vBottom, vButtonBackground, vMonthly,
          vTrialBackground, vYearly, vYearlySale, vpReviews);
    }
    // Converts the numeric id into a resource name of the form package:type/entry, for example
    // com.vp.aicaloriecounter:id/tvTrial when tvTrial is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
