/*
 * Binds the fragment_focus_onboarding layout's button, option list, two texts and button
 * background image to typed fields. Both inflate overloads funnel into bind, which checks the five
 * ids in order and throws a NullPointerException naming the first absent one, so a returned
 * binding never has a null field. The root must be a ConstraintLayout, because bind casts it and
 * getRoot returns it with that type.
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

public final class FragmentFocusOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatButton here, whereas the exercise confirmation binding types its
   * btn_action view as a TextView. The type in each binding must match the class its layout
   * declares, or the generic lookup result fails to cast on assignment.
   */
  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final RecyclerView rvTypeOptions;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vButtonBackground;

  private FragmentFocusOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAction, @NonNull RecyclerView rvTypeOptions,
      @NonNull TextView tvComment, @NonNull TextView tvTitle, @NonNull ImageView vButtonBackground) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.rvTypeOptions = rvTypeOptions;
    this.tvComment = tvComment;
    this.tvTitle = tvTitle;
    this.vButtonBackground = vButtonBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFocusOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFocusOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false, so the inflater only borrows the parent for layout params. The explicit
    // addView below attaches the view when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_focus_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFocusOnboardingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // First lookup: if btn_action is absent nothing else is searched, and the message names
      // btn_action even when later views are missing too.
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

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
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

      return new FragmentFocusOnboardingBinding((ConstraintLayout) rootView, btnAction,
          rvTypeOptions, tvComment, tvTitle, vButtonBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
