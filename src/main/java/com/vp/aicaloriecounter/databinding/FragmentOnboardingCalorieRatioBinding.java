/*
 * Binds the fragment_onboarding_calorie_ratio layout to twenty-eight typed children of a
 * ConstraintLayout root. These include three NumberPickers, a nested ConstraintLayout and a
 * CustomBallsView widget. Either inflate overload ends in bind, which resolves every child by id
 * in one fixed order inside a labeled block. The first id that cannot be found becomes the subject
 * of a NullPointerException. Otherwise all references go, in order, into the private constructor
 * and are final from then on. Callers use the public fields and getRoot; no other state is shared.
 */
package com.vp.aicaloriecounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vp.aicaloriecounter.R;
import com.vp.aicaloriecounter.presentation.widgets.CustomBallsView;

public final class FragmentOnboardingCalorieRatioBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, typed as ConstraintLayout so callers can use that layout's
   * API without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final ImageView ivClose;

  /**
   * Platform android.widget.NumberPicker instances. A view of any other class under pickerCarbs,
   * pickerFat or pickerProtein fails with ClassCastException in bind, not with the missing-view
   * error.
   */
  @NonNull
  public final NumberPicker pickerCarbs;

  @NonNull
  public final NumberPicker pickerFat;

  @NonNull
  public final NumberPicker pickerProtein;

  /**
   * Fourteen TextView fields follow. They share one type, so the compiler cannot catch a mix-up
   * between them in the constructor call.
   */
  @NonNull
  public final TextView tvCaloriesTotal;

  @NonNull
  public final TextView tvCarbs;

  @NonNull
  public final TextView tvCarbsPercent;

  @NonNull
  public final TextView tvCarbsValue;

  @NonNull
  public final TextView tvFat;

  @NonNull
  public final TextView tvFatPercent;

  @NonNull
  public final TextView tvFatValue;

  @NonNull
  public final TextView tvProtein;

  @NonNull
  public final TextView tvProteinPercent;

  @NonNull
  public final TextView tvProteinValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalLabel;

  @NonNull
  public final TextView tvTotalValue;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final ImageView vButtonBackground;

  /**
   * Declared as plain View, so bind accepts any view class under these ids. Only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View vCarbs;

  @NonNull
  public final View vCarbsPicker;

  @NonNull
  public final View vFat;

  @NonNull
  public final View vFatPicker;

  /**
   * Typed as ConstraintLayout, unlike the other v-prefixed views, so bind requires that id to name
   * a ConstraintLayout or a subclass of it.
   */
  @NonNull
  public final ConstraintLayout vMainPicker;

  @NonNull
  public final View vProtein;

  @NonNull
  public final View vProteinPicker;

  /**
   * Held only as a reference; what the view draws is decided inside CustomBallsView, and this
   * class never calls it.
   */
  @NonNull
  public final CustomBallsView viewMacronutrients;

  /**
   * Takes all twenty-eight children positionally, in the same order bind looks them up. Adding or
   * removing a view means changing the field, this parameter list, the assignments and the bind
   * call together.
   */
  private FragmentOnboardingCalorieRatioBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAction, @NonNull ImageView ivClose,
      @NonNull NumberPicker pickerCarbs, @NonNull NumberPicker pickerFat,
      @NonNull NumberPicker pickerProtein, @NonNull TextView tvCaloriesTotal,
      @NonNull TextView tvCarbs, @NonNull TextView tvCarbsPercent, @NonNull TextView tvCarbsValue,
      @NonNull TextView tvFat, @NonNull TextView tvFatPercent, @NonNull TextView tvFatValue,
      @NonNull TextView tvProtein, @NonNull TextView tvProteinPercent,
      @NonNull TextView tvProteinValue, @NonNull TextView tvTitle, @NonNull TextView tvTotalLabel,
      @NonNull TextView tvTotalValue, @NonNull TextView tvWarning,
      @NonNull ImageView vButtonBackground, @NonNull View vCarbs, @NonNull View vCarbsPicker,
      @NonNull View vFat, @NonNull View vFatPicker, @NonNull ConstraintLayout vMainPicker,
      @NonNull View vProtein, @NonNull View vProteinPicker,
      @NonNull CustomBallsView viewMacronutrients) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivClose = ivClose;
    this.pickerCarbs = pickerCarbs;
    this.pickerFat = pickerFat;
    this.pickerProtein = pickerProtein;
    this.tvCaloriesTotal = tvCaloriesTotal;
    this.tvCarbs = tvCarbs;
    this.tvCarbsPercent = tvCarbsPercent;
    this.tvCarbsValue = tvCarbsValue;
    this.tvFat = tvFat;
    this.tvFatPercent = tvFatPercent;
    this.tvFatValue = tvFatValue;
    this.tvProtein = tvProtein;
    this.tvProteinPercent = tvProteinPercent;
    this.tvProteinValue = tvProteinValue;
    this.tvTitle = tvTitle;
    this.tvTotalLabel = tvTotalLabel;
    this.tvTotalValue = tvTotalValue;
    this.tvWarning = tvWarning;
    this.vButtonBackground = vButtonBackground;
    this.vCarbs = vCarbs;
    this.vCarbsPicker = vCarbsPicker;
    this.vFat = vFat;
    this.vFatPicker = vFatPicker;
    this.vMainPicker = vMainPicker;
    this.vProtein = vProtein;
    this.vProteinPicker = vProteinPicker;
    this.viewMacronutrients = viewMacronutrients;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingCalorieRatioBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout_ attributes on the XML root are not turned into layout
    // params until some container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingCalorieRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, then attaches manually when asked. With attachToParent true a
    // non-null parent is required, or parent.addView throws.
    View root = inflater.inflate(R.layout.fragment_onboarding_calorie_ratio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingCalorieRatioBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id before searching. When a lookup returns null, the break leaves id
    // naming that view for the message below the block.
    missingId: {
      id = R.id.btn_action;
      AppCompatButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pickerCarbs;
      // findChildViewById searches the subtree of each direct child of rootView, so ids placed
      // deeper, for example inside vMainPicker, are still found.
      NumberPicker pickerCarbs = ViewBindings.findChildViewById(rootView, id);
      if (pickerCarbs == null) {
        break missingId;
      }

      id = R.id.pickerFat;
      NumberPicker pickerFat = ViewBindings.findChildViewById(rootView, id);
      if (pickerFat == null) {
        break missingId;
      }

      id = R.id.pickerProtein;
      NumberPicker pickerProtein = ViewBindings.findChildViewById(rootView, id);
      if (pickerProtein == null) {
        break missingId;
      }

      id = R.id.tvCaloriesTotal;
      TextView tvCaloriesTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCaloriesTotal == null) {
        break missingId;
      }

      id = R.id.tvCarbs;
      TextView tvCarbs = ViewBindings.findChildViewById(rootView, id);
      if (tvCarbs == null) {
        break missingId;
      }

      id = R.id.tvCarbsPercent;
      TextView tvCarbsPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvCarbsPercent == null) {
        break missingId;
      }

      id = R.id.tvCarbsValue;
      TextView tvCarbsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCarbsValue == null) {
        break missingId;
      }

      id = R.id.tvFat;
      TextView tvFat = ViewBindings.findChildViewById(rootView, id);
      if (tvFat == null) {
        break missingId;
      }

      id = R.id.tvFatPercent;
      TextView tvFatPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvFatPercent == null) {
        break missingId;
      }

      id = R.id.tvFatValue;
      TextView tvFatValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFatValue == null) {
        break missingId;
      }

      id = R.id.tvProtein;
      TextView tvProtein = ViewBindings.findChildViewById(rootView, id);
      if (tvProtein == null) {
        break missingId;
      }

      id = R.id.tvProteinPercent;
      TextView tvProteinPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvProteinPercent == null) {
        break missingId;
      }

      id = R.id.tvProteinValue;
      TextView tvProteinValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProteinValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalLabel;
      TextView tvTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalValue;
      TextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      // Example: if tvWarning is the only missing view, eighteen lookups pass and this one breaks
      // with id equal to R.id.tvWarning. The nine lookups after it never run.
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.vButtonBackground;
      ImageView vButtonBackground = ViewBindings.findChildViewById(rootView, id);
      if (vButtonBackground == null) {
        break missingId;
      }

      id = R.id.vCarbs;
      View vCarbs = ViewBindings.findChildViewById(rootView, id);
      if (vCarbs == null) {
        break missingId;
      }

      id = R.id.vCarbsPicker;
      View vCarbsPicker = ViewBindings.findChildViewById(rootView, id);
      if (vCarbsPicker == null) {
        break missingId;
      }

      id = R.id.vFat;
      View vFat = ViewBindings.findChildViewById(rootView, id);
      if (vFat == null) {
        break missingId;
      }

      id = R.id.vFatPicker;
      View vFatPicker = ViewBindings.findChildViewById(rootView, id);
      if (vFatPicker == null) {
        break missingId;
      }

      id = R.id.vMainPicker;
      // Assigned from the unchecked generic lookup, so a view of another class here fails with
      // ClassCastException instead of returning null.
      ConstraintLayout vMainPicker = ViewBindings.findChildViewById(rootView, id);
      if (vMainPicker == null) {
        break missingId;
      }

      id = R.id.vProtein;
      View vProtein = ViewBindings.findChildViewById(rootView, id);
      if (vProtein == null) {
        break missingId;
      }

      id = R.id.vProteinPicker;
      View vProteinPicker = ViewBindings.findChildViewById(rootView, id);
      if (vProteinPicker == null) {
        break missingId;
      }

      id = R.id.viewMacronutrients;
      CustomBallsView viewMacronutrients = ViewBindings.findChildViewById(rootView, id);
      if (viewMacronutrients == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups return non-null. The cast of rootView throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentOnboardingCalorieRatioBinding((ConstraintLayout) rootView, btnAction,
          ivClose, pickerCarbs, pickerFat, pickerProtein, tvCaloriesTotal, tvCarbs, tvCarbsPercent,
          tvCarbsValue, tvFat, tvFatPercent, tvFatValue, tvProtein, tvProteinPercent,
          tvProteinValue, tvTitle, tvTotalLabel, tvTotalValue, tvWarning, vButtonBackground, vCarbs,
          vCarbsPicker, vFat, vFatPicker, vMainPicker, vProtein, vProteinPicker, viewMacronutrients);
    }
    // getResourceName turns the failed id into a name of the form package:id/entry, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
