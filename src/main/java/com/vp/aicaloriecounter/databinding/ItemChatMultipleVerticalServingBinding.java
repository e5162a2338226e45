/*
 * Binds the multiple-serving chat row: two NumberPickers, image and text views, and several plain
 * divider views. inflate loads the layout and passes its root to bind. bind resolves the thirteen
 * children one by one and constructs the binding only when all are found. A missing child ends the
 * lookup at that point, and its resource name is thrown in a NullPointerException. Callers work
 * with the public fields directly; getRoot gives the enclosing ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vp.aicaloriecounter.R;

public final class ItemChatMultipleVerticalServingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final ImageView ivShowOptions;

  /**
   * Typed as NumberPicker, so the view under this id in the layout must be a NumberPicker or a
   * subclass of it.
   */
  @NonNull
  public final NumberPicker rvServingBase;

  @NonNull
  public final NumberPicker rvServingType;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvCaloriesValue;

  @NonNull
  public final TextView tvFoodName;

  /**
   * The divider fields are plain View, so any view class placed under these ids satisfies bind.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDividerBaseBottom;

  @NonNull
  public final View vDividerBaseTop;

  @NonNull
  public final View vDividerTypeBottom;

  @NonNull
  public final View vDividerTypeTop;

  @NonNull
  public final View vShowOptions;

  private ItemChatMultipleVerticalServingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRemove, @NonNull ImageView ivShowOptions,
      @NonNull NumberPicker rvServingBase, @NonNull NumberPicker rvServingType,
      @NonNull TextView tvBrand, @NonNull TextView tvCaloriesValue, @NonNull TextView tvFoodName,
      @NonNull View vDivider, @NonNull View vDividerBaseBottom, @NonNull View vDividerBaseTop,
      @NonNull View vDividerTypeBottom, @NonNull View vDividerTypeTop, @NonNull View vShowOptions) {
    this.rootView = rootView;
    this.ivRemove = ivRemove;
    this.ivShowOptions = ivShowOptions;
    this.rvServingBase = rvServingBase;
    this.rvServingType = rvServingType;
    this.tvBrand = tvBrand;
    this.tvCaloriesValue = tvCaloriesValue;
    this.tvFoodName = tvFoodName;
    this.vDivider = vDivider;
    this.vDividerBaseBottom = vDividerBaseBottom;
    this.vDividerBaseTop = vDividerBaseTop;
    this.vDividerTypeBottom = vDividerTypeBottom;
    this.vDividerTypeTop = vDividerTypeTop;
    this.vShowOptions = vShowOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMultipleVerticalServingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the row gets no parent-derived layout params until the caller adds it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMultipleVerticalServingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the row's layout params be built for the parent
    // while inflate still returns the row itself.
    View root = inflater.inflate(R.layout.item_chat_multiple_vertical_serving, parent, false);
    // addView is called on parent here, so a null parent combined with attachToParent true is not
    // allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMultipleVerticalServingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Thirteen lookups run in field order, and only the first missing id is reported. If ivRemove
    // is present but both pickers are absent, the message names rvServingBase.
    missingId: {
      id = R.id.ivRemove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.ivShowOptions;
      ImageView ivShowOptions = ViewBindings.findChildViewById(rootView, id);
      if (ivShowOptions == null) {
        break missingId;
      }

      id = R.id.rvServingBase;
      // findChildViewById's generic result is checked against the declared type on assignment, so
      // a non-NumberPicker under this id throws ClassCastException here rather than returning
      // null.
      NumberPicker rvServingBase = ViewBindings.findChildViewById(rootView, id);
      if (rvServingBase == null) {
        break missingId;
      }

      id = R.id.rvServingType;
      NumberPicker rvServingType = ViewBindings.findChildViewById(rootView, id);
      if (rvServingType == null) {
        break missingId;
      }

      id = R.id.tvBrand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tvCaloriesValue;
      TextView tvCaloriesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCaloriesValue == null) {
        break missingId;
      }

      id = R.id.tvFoodName;
      TextView tvFoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodName == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vDividerBaseBottom;
      View vDividerBaseBottom = ViewBindings.findChildViewById(rootView, id);
      if (vDividerBaseBottom == null) {
        break missingId;
      }

      id = R.id.vDividerBaseTop;
      View vDividerBaseTop = ViewBindings.findChildViewById(rootView, id);
      if (vDividerBaseTop == null) {
        break missingId;
      }

      id = R.id.vDividerTypeBottom;
      View vDividerTypeBottom = ViewBindings.findChildViewById(rootView, id);
      if (vDividerTypeBottom == null) {
        break missingId;
      }

      id = R.id.vDividerTypeTop;
      View vDividerTypeTop = ViewBindings.findChildViewById(rootView, id);
      if (vDividerTypeTop == null) {
        break missingId;
      }

      id = R.id.vShowOptions;
      View vShowOptions = ViewBindings.findChildViewById(rootView, id);
      if (vShowOptions == null) {
        break missingId;
      }

      // The constructor receives the children in the same order as its parameters; all of them
      // were checked for null above, which is what the @NonNull fields rely on.
      return new ItemChatMultipleVerticalServingBinding((ConstraintLayout) rootView, ivRemove,
          ivShowOptions, rvServingBase, rvServingType, tvBrand, tvCaloriesValue, tvFoodName,
          vDivider, vDividerBaseBottom, vDividerBaseTop, vDividerTypeBottom, vDividerTypeTop,
          vShowOptions);
    }
    // id holds the value set just before the failed lookup; for example, a missing vShowOptions
    // leaves id at R.id.vShowOptions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
