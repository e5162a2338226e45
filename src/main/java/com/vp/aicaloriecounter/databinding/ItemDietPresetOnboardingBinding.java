/*
 * Gives typed access to a card layout with a title, a subtitle, three macro ratio TextViews, a
 * checkmark image and a second image. Construction goes through inflate to bind, or through bind
 * directly for an existing view. bind resolves all seven children before building the instance.
 * The binding performs no text or image setup.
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

public final class ItemDietPresetOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCardTitle;

  /**
   * The three ratio fields are separate TextViews; bind checks carbs, fat and protein in that
   * order.
   */
  @NonNull
  public final TextView tvMacroRatioCarbs;

  @NonNull
  public final TextView tvMacroRatioFat;

  @NonNull
  public final TextView tvMacroRatioProtein;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final ImageView vCheckmark;

  @NonNull
  public final ImageView viewMacronutrients;

  /**
   * Private and reached only from bind, so every argument has already passed its null check.
   */
  private ItemDietPresetOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCardTitle, @NonNull TextView tvMacroRatioCarbs,
      @NonNull TextView tvMacroRatioFat, @NonNull TextView tvMacroRatioProtein,
      @NonNull TextView tvSubtitle, @NonNull ImageView vCheckmark,
      @NonNull ImageView viewMacronutrients) {
    this.rootView = rootView;
    this.tvCardTitle = tvCardTitle;
    this.tvMacroRatioCarbs = tvMacroRatioCarbs;
    this.tvMacroRatioFat = tvMacroRatioFat;
    this.tvMacroRatioProtein = tvMacroRatioProtein;
    this.tvSubtitle = tvSubtitle;
    this.vCheckmark = vCheckmark;
    this.viewMacronutrients = viewMacronutrients;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the card with no parent, so the caller must later add getRoot to a container.
   */
  @NonNull
  public static ItemDietPresetOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDietPresetOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null here; only the addView below needs it, and only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_diet_preset_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDietPresetOnboardingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Seven lookups run in field order. If both tvSubtitle and viewMacronutrients were missing,
    // the error names tvSubtitle because the walk stops at the first break.
    missingId: {
      id = R.id.tvCardTitle;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tvMacroRatioCarbs;
      TextView tvMacroRatioCarbs = ViewBindings.findChildViewById(rootView, id);
      if (tvMacroRatioCarbs == null) {
        break missingId;
      }

      id = R.id.tvMacroRatioFat;
      TextView tvMacroRatioFat = ViewBindings.findChildViewById(rootView, id);
      if (tvMacroRatioFat == null) {
        break missingId;
      }

      id = R.id.tvMacroRatioProtein;
      TextView tvMacroRatioProtein = ViewBindings.findChildViewById(rootView, id);
      if (tvMacroRatioProtein == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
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

      // By here all seven views were found; the cast still needs the root to be a
      // ConstraintLayout.
      return new ItemDietPresetOnboardingBinding((ConstraintLayout) rootView, tvCardTitle,
          tvMacroRatioCarbs, tvMacroRatioFat, tvMacroRatioProtein, tvSubtitle, vCheckmark,
          viewMacronutrients);
    }
    // Only reachable through a break, so id always names a view that findChildViewById did not
    // find.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with that resource name, for example the name for
    // tvCardTitle when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
