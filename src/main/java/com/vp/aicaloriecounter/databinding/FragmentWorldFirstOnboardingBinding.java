/*
 * Gives typed access to six child views of the fragment_world_first_onboarding layout: five
 * ImageViews and one TextView. Unlike the other fragment bindings here, it binds no btnAction or
 * vButtonBackground. Inflation leads into bind, which checks all six IDs in order and throws on
 * the first absent one, so the private constructor only receives views that were found.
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

import com.vp.aicaloriecounter.R;

public final class FragmentWorldFirstOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMainImage;

  @NonNull
  public final ImageView ivNumberOne;

  @NonNull
  public final ImageView ivResultOne;

  /**
   * ivResultThree is declared before ivResultTwo, in the same order as the lookups in bind;
   * declaration order has no effect on where the views appear.
   */
  @NonNull
  public final ImageView ivResultThree;

  @NonNull
  public final ImageView ivResultTwo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Five of the six parameters are ImageViews, so the arguments in bind must match this list
   * exactly; the compiler cannot catch two swapped images.
   */
  private FragmentWorldFirstOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMainImage, @NonNull ImageView ivNumberOne,
      @NonNull ImageView ivResultOne, @NonNull ImageView ivResultThree,
      @NonNull ImageView ivResultTwo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivMainImage = ivMainImage;
    this.ivNumberOne = ivNumberOne;
    this.ivResultOne = ivResultOne;
    this.ivResultThree = ivResultThree;
    this.ivResultTwo = ivResultTwo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorldFirstOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorldFirstOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_world_first_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorldFirstOnboardingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // ivMainImage is checked first; if it is absent, none of the other five lookups run.
      id = R.id.ivMainImage;
      ImageView ivMainImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMainImage == null) {
        break missingId;
      }

      id = R.id.ivNumberOne;
      ImageView ivNumberOne = ViewBindings.findChildViewById(rootView, id);
      if (ivNumberOne == null) {
        break missingId;
      }

      id = R.id.ivResultOne;
      ImageView ivResultOne = ViewBindings.findChildViewById(rootView, id);
      if (ivResultOne == null) {
        break missingId;
      }

      id = R.id.ivResultThree;
      ImageView ivResultThree = ViewBindings.findChildViewById(rootView, id);
      if (ivResultThree == null) {
        break missingId;
      }

      id = R.id.ivResultTwo;
      ImageView ivResultTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivResultTwo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentWorldFirstOnboardingBinding((ConstraintLayout) rootView, ivMainImage,
          ivNumberOne, ivResultOne, ivResultThree, ivResultTwo, tvTitle);
    }
    // id names the first failed lookup; getResourceName turns it into the package:id/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
