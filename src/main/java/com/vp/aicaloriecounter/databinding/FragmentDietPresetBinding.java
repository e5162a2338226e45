/*
 * Binds the diet preset screen from R.layout.fragment_diet_preset. bind finds a close icon, a
 * RecyclerView of presets, a title, a total calories label and value, and a text view plus a plain
 * view for each of carbs, fat and protein, storing them in final fields. All eleven views are
 * required, and the first absent one makes bind throw, so the caller never sees a partly bound
 * screen. Filling texts and the list is left to the code holding the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vp.aicaloriecounter.R;

public final class FragmentDietPresetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvDietPresets;

  @NonNull
  public final TextView tvCarbs;

  @NonNull
  public final TextView tvFat;

  @NonNull
  public final TextView tvProtein;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalCaloriesLabel;

  @NonNull
  public final TextView tvTotalCaloriesValue;

  /**
   * Held as a plain View, so only View methods are available without a cast, and bind accepts a
   * view of any type under these ids.
   */
  @NonNull
  public final View vCarbs;

  @NonNull
  public final View vFat;

  @NonNull
  public final View vProtein;

  private FragmentDietPresetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvDietPresets, @NonNull TextView tvCarbs, @NonNull TextView tvFat,
      @NonNull TextView tvProtein, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalCaloriesLabel, @NonNull TextView tvTotalCaloriesValue,
      @NonNull View vCarbs, @NonNull View vFat, @NonNull View vProtein) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvDietPresets = rvDietPresets;
    this.tvCarbs = tvCarbs;
    this.tvFat = tvFat;
    this.tvProtein = tvProtein;
    this.tvTitle = tvTitle;
    this.tvTotalCaloriesLabel = tvTotalCaloriesLabel;
    this.tvTotalCaloriesValue = tvTotalCaloriesValue;
    this.vCarbs = vCarbs;
    this.vFat = vFat;
    this.vProtein = vProtein;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDietPresetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDietPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, so the parent's layout params are
    // applied first and the single addView below does the attaching. A null parent with
    // attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.fragment_diet_preset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDietPresetBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Checks run in this order: ivClose, rvDietPresets, the three macro texts, the title, the
    // total label and value, then the three plain views. For instance, if tvFat and vFat are both
    // absent, the message names tvFat because its check comes first.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvDietPresets;
      RecyclerView rvDietPresets = ViewBindings.findChildViewById(rootView, id);
      if (rvDietPresets == null) {
        break missingId;
      }

      id = R.id.tvCarbs;
      TextView tvCarbs = ViewBindings.findChildViewById(rootView, id);
      if (tvCarbs == null) {
        break missingId;
      }

      id = R.id.tvFat;
      TextView tvFat = ViewBindings.findChildViewById(rootView, id);
      if (tvFat == null) {
        break missingId;
      }

      id = R.id.tvProtein;
      TextView tvProtein = ViewBindings.findChildViewById(rootView, id);
      if (tvProtein == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalCaloriesLabel;
      TextView tvTotalCaloriesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCaloriesLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalCaloriesValue;
      TextView tvTotalCaloriesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCaloriesValue == null) {
        break missingId;
      }

      id = R.id.vCarbs;
      View vCarbs = ViewBindings.findChildViewById(rootView, id);
      if (vCarbs == null) {
        break missingId;
      }

      id = R.id.vFat;
      View vFat = ViewBindings.findChildViewById(rootView, id);
      if (vFat == null) {
        break missingId;
      }

      id = R.id.vProtein;
      View vProtein = ViewBindings.findChildViewById(rootView, id);
      if (vProtein == null) {
        break missingId;
      }

      // Once all eleven views are found, the root is cast to ConstraintLayout, which throws a
      // ClassCastException if the layout's top element is another type.
      return new FragmentDietPresetBinding((ConstraintLayout) rootView, ivClose, rvDietPresets,
          tvCarbs, tvFat, tvProtein, tvTitle, tvTotalCaloriesLabel, tvTotalCaloriesValue, vCarbs,
          vFat, vProtein);
    }
    // Runs only after a break from the block above and turns the failing id back into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
