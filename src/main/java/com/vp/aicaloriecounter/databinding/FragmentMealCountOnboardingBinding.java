/*
 * Binds the fragment_meal_count_onboarding layout to five child views: an AppCompatButton, a
 * RecyclerView, two TextViews and an ImageView. Either inflate overload produces the tree and
 * hands its root to bind, which resolves each ID in order and throws as soon as one is missing.
 * Otherwise bind returns a holder whose final fields stay fixed to those views, and getRoot
 * exposes the ConstraintLayout root for the host to show.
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

public final class FragmentMealCountOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAction;

  /**
   * Uses the rvTypeOptions ID also found in the intensity and macro ratio layouts. R IDs are
   * app-wide, so the lookup here uses the same constant.
   */
  @NonNull
  public final RecyclerView rvTypeOptions;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vButtonBackground;

  /**
   * Reached only through bind, after all five lookups have returned non-null views.
   */
  private FragmentMealCountOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAction, @NonNull RecyclerView rvTypeOptions,
      @NonNull TextView tvComment, @NonNull TextView tvTitle,
      @NonNull ImageView vButtonBackground) {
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
  public static FragmentMealCountOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMealCountOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; attaching is a separate step so the returned View is
    // always the layout's own root.
    View root = inflater.inflate(R.layout.fragment_meal_count_onboarding, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMealCountOnboardingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Checks run btn_action, rvTypeOptions, tvComment, tvTitle, vButtonBackground. If tvComment
    // and tvTitle are both absent, tvComment is reported, because the block exits at the first
    // failure.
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

      // The cast to ConstraintLayout fails with ClassCastException if the layout's root is another
      // type.
      return new FragmentMealCountOnboardingBinding((ConstraintLayout) rootView, btnAction,
          rvTypeOptions, tvComment, tvTitle, vButtonBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, with the package-qualified name from getResourceName, such
    // as one ending in ":id/tvComment".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
