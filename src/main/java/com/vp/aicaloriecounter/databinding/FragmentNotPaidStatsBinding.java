/*
 * Binds the not-paid stats layout, a ConstraintLayout root, to eleven typed views: a plain View,
 * three ImageViews, six TextViews and a Guideline. Both inflate methods end in bind, which finds
 * the ids in a fixed order and either returns a complete instance or throws naming the first id it
 * could not find. Every field is final and set once, so one instance stays tied to the one
 * inflated root it was built from.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vp.aicaloriecounter.R;

public final class FragmentNotPaidStatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available without a cast; the same btn_action
   * id is bound as an AppCompatButton in the offer layout's binding.
   */
  @NonNull
  public final View btnAction;

  @NonNull
  public final ImageView btnIcon;

  @NonNull
  public final TextView btnText;

  /**
   * A Guideline is a View subclass, so it is looked up and null-checked like the other children.
   */
  @NonNull
  public final Guideline glCenter;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextView tvMessageFour;

  @NonNull
  public final TextView tvMessageOne;

  @NonNull
  public final TextView tvMessageThree;

  @NonNull
  public final TextView tvMessageTwo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vButtonBackground;

  private FragmentNotPaidStatsBinding(@NonNull ConstraintLayout rootView, @NonNull View btnAction,
      @NonNull ImageView btnIcon, @NonNull TextView btnText, @NonNull Guideline glCenter,
      @NonNull ImageView ivBackground, @NonNull TextView tvMessageFour,
      @NonNull TextView tvMessageOne, @NonNull TextView tvMessageThree,
      @NonNull TextView tvMessageTwo, @NonNull TextView tvTitle,
      @NonNull ImageView vButtonBackground) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnIcon = btnIcon;
    this.btnText = btnText;
    this.glCenter = glCenter;
    this.ivBackground = ivBackground;
    this.tvMessageFour = tvMessageFour;
    this.tvMessageOne = tvMessageOne;
    this.tvMessageThree = tvMessageThree;
    this.tvMessageTwo = tvMessageTwo;
    this.tvTitle = tvTitle;
    this.vButtonBackground = vButtonBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotPaidStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotPaidStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout parameters only; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_not_paid_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run btn_action, btnIcon, btnText, glCenter, iv_background, then the message views in
   * the order four, one, three, two, then tv_title and vButtonBackground; if tv_message_one and
   * tv_title are both missing, the error names tv_message_one.
   */
  @NonNull
  public static FragmentNotPaidStatsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btn_action;
      View btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnIcon;
      ImageView btnIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnIcon == null) {
        break missingId;
      }

      id = R.id.btnText;
      TextView btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.glCenter;
      Guideline glCenter = ViewBindings.findChildViewById(rootView, id);
      if (glCenter == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.tv_message_four;
      TextView tvMessageFour = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageFour == null) {
        break missingId;
      }

      id = R.id.tv_message_one;
      TextView tvMessageOne = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageOne == null) {
        break missingId;
      }

      id = R.id.tv_message_three;
      TextView tvMessageThree = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageThree == null) {
        break missingId;
      }

      id = R.id.tv_message_two;
      TextView tvMessageTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTwo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vButtonBackground;
      ImageView vButtonBackground = ViewBindings.findChildViewById(rootView, id);
      if (vButtonBackground == null) {
        break missingId;
      }

      // Argument order here must match the constructor's, where the message views come as four,
      // one, three, two; all four share the TextView type, so swapping two would still compile but
      // bind the wrong views.
      return new FragmentNotPaidStatsBinding((ConstraintLayout) rootView, btnAction, btnIcon,
          btnText, glCenter, ivBackground, tvMessageFour, tvMessageOne, tvMessageThree, tvMessageTwo,
          tvTitle, vButtonBackground);
    }
    // The message carries the resource name of the first missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
