/*
 * Binds eight child views of the fragment_gender_onboarding layout, including a NumberPicker and a
 * NestedScrollView, to non-null fields. The inflate overloads inflate the layout and pass its root
 * to bind. bind looks the ids up in a fixed order and throws a NullPointerException naming the
 * first absent one. A returned binding has every field set, and its root, cast to
 * ConstraintLayout, is what getRoot returns.
 */
package com.vp.aicaloriecounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vp.aicaloriecounter.R;

public final class FragmentGenderOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final FrameLayout layoutPicker;

  @NonNull
  public final RecyclerView rvTypeOptions;

  @NonNull
  public final TextView tvBirthDateTitle;

  @NonNull
  public final TextView tvGenderTitle;

  @NonNull
  public final ImageView vButtonBackground;

  /**
   * Only the widget reference is bound here; its range and value are left as the layout declares
   * them.
   */
  @NonNull
  public final NumberPicker vPickerYears;

  /**
   * Bound as NestedScrollView, so the layout must declare that class or a subclass under the
   * vScrollLayout id, or the lookup's cast fails.
   */
  @NonNull
  public final NestedScrollView vScrollLayout;

  private FragmentGenderOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAction, @NonNull FrameLayout layoutPicker,
      @NonNull RecyclerView rvTypeOptions, @NonNull TextView tvBirthDateTitle,
      @NonNull TextView tvGenderTitle, @NonNull ImageView vButtonBackground,
      @NonNull NumberPicker vPickerYears, @NonNull NestedScrollView vScrollLayout) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.layoutPicker = layoutPicker;
    this.rvTypeOptions = rvTypeOptions;
    this.tvBirthDateTitle = tvBirthDateTitle;
    this.tvGenderTitle = tvGenderTitle;
    this.vButtonBackground = vButtonBackground;
    this.vPickerYears = vPickerYears;
    this.vScrollLayout = vScrollLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenderOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout params depend on
    // whatever adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenderOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a given parent only shapes the layout params. The
    // addView below attaches the view when asked, and throws on a null parent.
    View root = inflater.inflate(R.layout.fragment_gender_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenderOnboardingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_action;
      AppCompatButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.layoutPicker;
      FrameLayout layoutPicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutPicker == null) {
        break missingId;
      }

      id = R.id.rvTypeOptions;
      RecyclerView rvTypeOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvTypeOptions == null) {
        break missingId;
      }

      id = R.id.tvBirthDateTitle;
      TextView tvBirthDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthDateTitle == null) {
        break missingId;
      }

      id = R.id.tvGenderTitle;
      TextView tvGenderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderTitle == null) {
        break missingId;
      }

      id = R.id.vButtonBackground;
      ImageView vButtonBackground = ViewBindings.findChildViewById(rootView, id);
      if (vButtonBackground == null) {
        break missingId;
      }

      // As in each step, id is set before the lookup, so a null result leaves id naming this view
      // for the message below.
      id = R.id.vPickerYears;
      NumberPicker vPickerYears = ViewBindings.findChildViewById(rootView, id);
      if (vPickerYears == null) {
        break missingId;
      }

      id = R.id.vScrollLayout;
      NestedScrollView vScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (vScrollLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The cast requires the root to be a
      // ConstraintLayout.
      return new FragmentGenderOnboardingBinding((ConstraintLayout) rootView, btnAction, layoutPicker,
          rvTypeOptions, tvBirthDateTitle, tvGenderTitle, vButtonBackground, vPickerYears,
          vScrollLayout);
    }
    // For example, if the layout lacked vPickerYears but had the rest, id would hold
    // R.id.vPickerYears, and the message would end with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
