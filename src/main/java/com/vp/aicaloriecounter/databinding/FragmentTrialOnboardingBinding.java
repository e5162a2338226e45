/*
 * Binds the fragment_trial_onboarding layout into final public fields: a ConstraintLayout root
 * with a button, an image and seven text views. Both inflate overloads funnel into bind. bind
 * finds each required view below the root in a fixed order and throws, naming the first id it
 * cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vp.aicaloriecounter.R;

@SuppressWarnings("all")
public final class FragmentTrialOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.btn_action, whose spelling differs from the field name, so a search for
   * btnAction among the layout ids will not find it.
   */
  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final TextView tvOneSubtitle;

  @NonNull
  public final TextView tvOneTitle;

  @NonNull
  public final TextView tvThreeSubtitle;

  @NonNull
  public final TextView tvThreeTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTwoSubtitle;

  @NonNull
  public final TextView tvTwoTitle;

  @NonNull
  public final ImageView vButtonBackground;

  /**
   * Private; only bind constructs it, and only after every lookup has succeeded.
   */
  private FragmentTrialOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAction, @NonNull TextView tvOneSubtitle,
      @NonNull TextView tvOneTitle, @NonNull TextView tvThreeSubtitle,
      @NonNull TextView tvThreeTitle, @NonNull TextView tvTitle, @NonNull TextView tvTwoSubtitle,
      @NonNull TextView tvTwoTitle, @NonNull ImageView vButtonBackground) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.tvOneSubtitle = tvOneSubtitle;
    this.tvOneTitle = tvOneTitle;
    this.tvThreeSubtitle = tvThreeSubtitle;
    this.tvThreeTitle = tvThreeTitle;
    this.tvTitle = tvTitle;
    this.tvTwoSubtitle = tvTwoSubtitle;
    this.tvTwoTitle = tvTwoTitle;
    this.vButtonBackground = vButtonBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrialOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached from any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrialOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false, then added with addView only when asked. A true
    // flag with a null parent throws at addView, and this happens before bind runs.
    View root = inflater.inflate(R.layout.fragment_trial_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrialOnboardingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_action;
      AppCompatButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.tvOneSubtitle;
      TextView tvOneSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOneSubtitle == null) {
        break missingId;
      }

      id = R.id.tvOneTitle;
      TextView tvOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOneTitle == null) {
        break missingId;
      }

      id = R.id.tvThreeSubtitle;
      TextView tvThreeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeSubtitle == null) {
        break missingId;
      }

      id = R.id.tvThreeTitle;
      TextView tvThreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTwoSubtitle;
      TextView tvTwoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTwoTitle;
      TextView tvTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoTitle == null) {
        break missingId;
      }

      id = R.id.vButtonBackground;
      ImageView vButtonBackground = ViewBindings.findChildViewById(rootView, id);
      if (vButtonBackground == null) {
        break missingId;
      }

      // This cast is the only check on the root's class. A root that is not a ConstraintLayout
      // throws ClassCastException here, after all lookups have passed.
      return new FragmentTrialOnboardingBinding((ConstraintLayout) rootView, btnAction,
          tvOneSubtitle, tvOneTitle, tvThreeSubtitle, tvThreeTitle, tvTitle, tvTwoSubtitle,
          tvTwoTitle, vButtonBackground);
    }
    // Reached only through a break; it resolves the failing id to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
