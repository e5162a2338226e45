/*
 * Gives typed access to the switch layout, whose root is a MotionLayout holding three thumb image
 * layers and two text labels. inflate creates the root and passes it to bind. bind resolves the
 * five children by id and returns a binding or throws naming the first missing one. Unlike the
 * other fields, mlSwitch is not looked up but is the root itself, so it and getRoot return the
 * same object.
 */
package com.vp.aicaloriecounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vp.aicaloriecounter.R;

public final class LayoutSwitchBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ImageFilterView ivSwitchThumbBk;

  @NonNull
  public final ImageFilterView ivSwitchThumbIcon;

  @NonNull
  public final ImageFilterView ivSwitchThumbShadow;

  @NonNull
  public final MotionLayout mlSwitch;

  @NonNull
  public final TextView tvAI;

  @NonNull
  public final TextView tvMeals;

  private LayoutSwitchBinding(@NonNull MotionLayout rootView,
      @NonNull ImageFilterView ivSwitchThumbBk, @NonNull ImageFilterView ivSwitchThumbIcon,
      @NonNull ImageFilterView ivSwitchThumbShadow, @NonNull MotionLayout mlSwitch,
      @NonNull TextView tvAI, @NonNull TextView tvMeals) {
    this.rootView = rootView;
    this.ivSwitchThumbBk = ivSwitchThumbBk;
    this.ivSwitchThumbIcon = ivSwitchThumbIcon;
    this.ivSwitchThumbShadow = ivSwitchThumbShadow;
    this.mlSwitch = mlSwitch;
    this.tvAI = tvAI;
    this.tvMeals = tvMeals;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the MotionLayout root itself. Attaching follows by hand and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The thumb lookups run before the text lookups, and the first null breaks out. For example,
      // a missing ivSwitchThumbIcon is reported before any text view is checked.
      id = R.id.ivSwitchThumbBk;
      ImageFilterView ivSwitchThumbBk = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchThumbBk == null) {
        break missingId;
      }

      id = R.id.ivSwitchThumbIcon;
      ImageFilterView ivSwitchThumbIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchThumbIcon == null) {
        break missingId;
      }

      id = R.id.ivSwitchThumbShadow;
      ImageFilterView ivSwitchThumbShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchThumbShadow == null) {
        break missingId;
      }

      // The root layout itself is the switch
      MotionLayout mlSwitch = (MotionLayout) rootView;

      // The root cast just above runs before this lookup, so a root that is not a MotionLayout
      // throws ClassCastException before tvAI and tvMeals are checked.
      id = R.id.tvAI;
      TextView tvAI = ViewBindings.findChildViewById(rootView, id);
      if (tvAI == null) {
        break missingId;
      }

      id = R.id.tvMeals;
      TextView tvMeals = ViewBindings.findChildViewById(rootView, id);
      if (tvMeals == null) {
        break missingId;
      }

      return new LayoutSwitchBinding((MotionLayout) rootView, ivSwitchThumbBk, ivSwitchThumbIcon,
          ivSwitchThumbShadow, mlSwitch, tvAI, tvMeals);
    }
    // Only the break path reaches here, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
