/*
 * Binds the fragment_app_review layout to six typed child views: two ImageViews (btClose, ivRobot)
 * and four TextViews (btLeft, btRight, tvMessage, tvTitle). inflate() builds the tree and forwards
 * its root to bind(). bind() resolves each view by id and throws a NullPointerException naming the
 * first one missing. The root must be a ConstraintLayout.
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

public final class FragmentAppReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btClose is an ImageView while btLeft and btRight are TextViews, so the bt prefix says nothing
   * about the widget type.
   */
  @NonNull
  public final ImageView btClose;

  @NonNull
  public final TextView btLeft;

  @NonNull
  public final TextView btRight;

  @NonNull
  public final ImageView ivRobot;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private FragmentAppReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btClose, @NonNull TextView btLeft, @NonNull TextView btRight,
      @NonNull ImageView ivRobot, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btLeft = btLeft;
    this.btRight = btRight;
    this.ivRobot = ivRobot;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: no parent layout params are applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_app_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppReviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups go btClose, btLeft, btRight, iv_robot, tv_message, tv_title and stop at the first
    // miss. With btRight and tv_title both absent, only btRight is named.
    missingId: {
      id = R.id.btClose;
      ImageView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.btLeft;
      TextView btLeft = ViewBindings.findChildViewById(rootView, id);
      if (btLeft == null) {
        break missingId;
      }

      id = R.id.btRight;
      TextView btRight = ViewBindings.findChildViewById(rootView, id);
      if (btRight == null) {
        break missingId;
      }

      // Ids from here on are snake_case, so they differ from the camelCase field names.
      id = R.id.iv_robot;
      ImageView ivRobot = ViewBindings.findChildViewById(rootView, id);
      if (ivRobot == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // btLeft/btRight and tvMessage/tvTitle are same-typed neighbours, so swapped arguments would
      // compile and bind the wrong view.
      return new FragmentAppReviewBinding((ConstraintLayout) rootView, btClose, btLeft, btRight,
          ivRobot, tvMessage, tvTitle);
    }
    // id still holds the failed lookup, so the message names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
