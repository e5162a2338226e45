/*
 * Binds the diet onboarding screen. inflate builds the tree from
 * R.layout.fragment_diet_onboarding, and bind fetches the action button, its background image, the
 * title and the RecyclerView of type options, throwing if any is absent. The RecyclerView is only
 * located here; setting its adapter and layout manager is left to the caller.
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

public final class FragmentDietOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final RecyclerView rvTypeOptions;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vButtonBackground;

  private FragmentDietOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAction, @NonNull RecyclerView rvTypeOptions,
      @NonNull TextView tvTitle, @NonNull ImageView vButtonBackground) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.rvTypeOptions = rvTypeOptions;
    this.tvTitle = tvTitle;
    this.vButtonBackground = vButtonBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDietOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDietOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. With attachToParent true, a null parent makes the
    // addView call below throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_diet_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDietOnboardingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The lookup order is btn_action, rvTypeOptions, tvTitle, vButtonBackground, and it decides
    // which id is reported: with both tvTitle and vButtonBackground absent, the message names
    // tvTitle.
    missingId: {
      id = R.id.btn_action;
      AppCompatButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.rvTypeOptions;
      RecyclerView rvTypeOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvTypeOptions == null) {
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

      // The cast needs the layout's top element to be a ConstraintLayout; any other type throws a
      // ClassCastException even after all four lookups have succeeded.
      return new FragmentDietOnboardingBinding((ConstraintLayout) rootView, btnAction,
          rvTypeOptions, tvTitle, vButtonBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
