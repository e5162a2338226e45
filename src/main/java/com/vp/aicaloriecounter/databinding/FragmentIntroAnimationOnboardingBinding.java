/*
 * Binds the fragment_intro_animation_onboarding layout and exposes eight of its child views as
 * final, non-null fields: four greeting TextViews, two ImageViews, a Lottie animation view and a
 * text view under the shared btn_action ID. Inflation always goes through bind, which resolves the
 * children in a fixed order and throws on the first absent one. Callers take the tree from getRoot
 * and reach the children through the public fields. The fields are set once in the private
 * constructor and never change after that.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.vp.aicaloriecounter.R;

public final class FragmentIntroAnimationOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView in this layout, unlike the AppCompatButton used under the same ID elsewhere.
   * Any TextView subclass, a button included, still satisfies the lookup, but a view of an
   * unrelated type with this ID fails with ClassCastException in bind.
   */
  @NonNull
  public final TextView btnAction;

  @NonNull
  public final ImageView ivMainImage;

  @NonNull
  public final TextView tvGreetingFour;

  @NonNull
  public final TextView tvGreetingOne;

  @NonNull
  public final TextView tvGreetingThree;

  @NonNull
  public final TextView tvGreetingTwo;

  /**
   * Requires the Lottie library at runtime, since bind assigns the looked-up view to this type.
   */
  @NonNull
  public final LottieAnimationView vBubbleLoading;

  @NonNull
  public final ImageView vButtonBackground;

  /**
   * Argument order must match the call at the end of bind, because several parameters share the
   * TextView type and a swap would not be caught by the compiler.
   */
  private FragmentIntroAnimationOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAction, @NonNull ImageView ivMainImage, @NonNull TextView tvGreetingFour,
      @NonNull TextView tvGreetingOne, @NonNull TextView tvGreetingThree,
      @NonNull TextView tvGreetingTwo, @NonNull LottieAnimationView vBubbleLoading,
      @NonNull ImageView vButtonBackground) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivMainImage = ivMainImage;
    this.tvGreetingFour = tvGreetingFour;
    this.tvGreetingOne = tvGreetingOne;
    this.tvGreetingThree = tvGreetingThree;
    this.tvGreetingTwo = tvGreetingTwo;
    this.vBubbleLoading = vBubbleLoading;
    this.vButtonBackground = vButtonBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroAnimationOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's own layout params from the XML are not resolved against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroAnimationOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, if requested, happens separately through
    // addView.
    View root = inflater.inflate(R.layout.fragment_intro_animation_onboarding, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroAnimationOnboardingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The eight checks run in declaration order, so when several views are absent only the
    // earliest is reported. For example, if both ivMainImage and tvGreetingTwo are absent,
    // ivMainImage is named, because it is checked second.
    missingId: {
      id = R.id.btn_action;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.ivMainImage;
      ImageView ivMainImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMainImage == null) {
        break missingId;
      }

      id = R.id.tvGreetingFour;
      TextView tvGreetingFour = ViewBindings.findChildViewById(rootView, id);
      if (tvGreetingFour == null) {
        break missingId;
      }

      id = R.id.tvGreetingOne;
      TextView tvGreetingOne = ViewBindings.findChildViewById(rootView, id);
      if (tvGreetingOne == null) {
        break missingId;
      }

      id = R.id.tvGreetingThree;
      TextView tvGreetingThree = ViewBindings.findChildViewById(rootView, id);
      if (tvGreetingThree == null) {
        break missingId;
      }

      id = R.id.tvGreetingTwo;
      TextView tvGreetingTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvGreetingTwo == null) {
        break missingId;
      }

      id = R.id.vBubbleLoading;
      LottieAnimationView vBubbleLoading = ViewBindings.findChildViewById(rootView, id);
      if (vBubbleLoading == null) {
        break missingId;
      }

      id = R.id.vButtonBackground;
      ImageView vButtonBackground = ViewBindings.findChildViewById(rootView, id);
      if (vButtonBackground == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout, and getRoot relies on this type.
      return new FragmentIntroAnimationOnboardingBinding((ConstraintLayout) rootView, btnAction,
          ivMainImage, tvGreetingFour, tvGreetingOne, tvGreetingThree, tvGreetingTwo, vBubbleLoading,
          vButtonBackground);
    }
    // id still holds the value set just before the failing lookup, so the message names that
    // view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
