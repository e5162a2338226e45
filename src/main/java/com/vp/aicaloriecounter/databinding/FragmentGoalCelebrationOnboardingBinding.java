/*
 * Binds the fragment_goal_celebration_onboarding layout's button, option list, title and button
 * background image to non-null fields. The inflate overloads produce the root and hand it to bind,
 * which checks the four ids in order and throws naming the first missing one. On success the root
 * is cast to ConstraintLayout and is what getRoot returns.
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

public final class FragmentGoalCelebrationOnboardingBinding implements ViewBinding {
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

  /**
   * Private: bind is the only caller, so no binding exists with a null view.
   */
  private FragmentGoalCelebrationOnboardingBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentGoalCelebrationOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoalCelebrationOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater never attaches; the parent, if any, supplies layout params.
    // Attachment happens below only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_goal_celebration_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoalCelebrationOnboardingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_action;
      AppCompatButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // The rvTypeOptions id is also bound by the focus and gender onboarding bindings. Each
      // lookup is confined to its own root view, so they do not clash.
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

      return new FragmentGoalCelebrationOnboardingBinding((ConstraintLayout) rootView, btnAction,
          rvTypeOptions, tvTitle, vButtonBackground);
    }
    // id still holds the value set just before the failed lookup, so the message names the view
    // that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
