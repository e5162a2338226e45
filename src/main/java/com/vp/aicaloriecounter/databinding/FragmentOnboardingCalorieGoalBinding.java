/*
 * Binds the fragment_onboarding_calorie_goal layout to eight typed children of a ConstraintLayout
 * root. A RecyclerView, two text views and two plain views are among them. Both inflate overloads
 * end in bind, which finds each child by id in a fixed order. It fails fast on the first absent id
 * and otherwise returns a holder with final fields. Callers read the fields and getRoot; the class
 * keeps no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vp.aicaloriecounter.R;

public final class FragmentOnboardingCalorieGoalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final ImageView ivClose;

  /**
   * The field name differs from its resource id, which is rv_weight in bind, so searching the
   * layout for rvWeight will not find this view.
   */
  @NonNull
  public final RecyclerView rvWeight;

  @NonNull
  public final TextView tvNewValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vButtonBackground;

  /**
   * Declared as View, so any view class under vIndicator or vWeight satisfies the lookup. Only
   * View methods are reachable without a cast.
   */
  @NonNull
  public final View vIndicator;

  @NonNull
  public final View vWeight;

  /**
   * Arguments are positional and several share a type (two TextViews, two ImageViews, two Views).
   * Swapping two in the bind call still compiles but wires the wrong views to the fields.
   */
  private FragmentOnboardingCalorieGoalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAction, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvWeight, @NonNull TextView tvNewValue, @NonNull TextView tvTitle,
      @NonNull ImageView vButtonBackground, @NonNull View vIndicator, @NonNull View vWeight) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivClose = ivClose;
    this.rvWeight = rvWeight;
    this.tvNewValue = tvNewValue;
    this.tvTitle = tvTitle;
    this.vButtonBackground = vButtonBackground;
    this.vIndicator = vIndicator;
    this.vWeight = vWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingCalorieGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent, so the caller owns attaching it, for example when the root is
    // handed to a fragment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingCalorieGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params matching that container. Adding it
    // happens in the next step, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_onboarding_calorie_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingCalorieGoalBinding bind(@NonNull View rootView) {
    int id;
    // The block runs eight lookups. Every one must succeed for control to reach the return; any
    // null breaks out with id pointing at the failed lookup.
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

      id = R.id.rv_weight;
      RecyclerView rvWeight = ViewBindings.findChildViewById(rootView, id);
      if (rvWeight == null) {
        break missingId;
      }

      id = R.id.tvNewValue;
      TextView tvNewValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNewValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vButtonBackground;
      ImageView vButtonBackground = ViewBindings.findChildViewById(rootView, id);
      if (vButtonBackground == null) {
        break missingId;
      }

      id = R.id.vIndicator;
      // ViewBindings.findChildViewById asks each direct child of rootView to find the id in its
      // own subtree. Views nested at any depth are found, but the root itself is never matched.
      View vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      id = R.id.vWeight;
      View vWeight = ViewBindings.findChildViewById(rootView, id);
      if (vWeight == null) {
        break missingId;
      }

      return new FragmentOnboardingCalorieGoalBinding((ConstraintLayout) rootView, btnAction,
          ivClose, rvWeight, tvNewValue, tvTitle, vButtonBackground, vIndicator, vWeight);
    }
    // Example: if only vWeight is missing, seven lookups pass and id is R.id.vWeight, so the
    // message ends with the resource name of vWeight. A second missing view shows up only after
    // the first is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
