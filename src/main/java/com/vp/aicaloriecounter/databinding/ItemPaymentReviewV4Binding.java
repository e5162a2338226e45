/*
 * Binds the item_payment_review_v4 layout's four children, a background view, a star image and two
 * text views, to fields over a ConstraintLayout root. inflate builds the tree and passes the root
 * to bind. bind finds each child by ID in order and constructs the instance only when all are
 * present; the first missing one ends binding with an exception naming its ID.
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

public final class ItemPaymentReviewV4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as plain View, so the layout may use any widget type under this ID, but only View
   * members are reachable through the field.
   */
  @NonNull
  public final View ivBackground;

  @NonNull
  public final ImageView ivStars;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, with each argument already checked for null.
   */
  private ItemPaymentReviewV4Binding(@NonNull ConstraintLayout rootView,
      @NonNull View ivBackground, @NonNull ImageView ivStars, @NonNull TextView tvMessage,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivStars = ivStars;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentReviewV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentReviewV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the return value is the layout's root; attaching happens
    // next.
    View root = inflater.inflate(R.layout.item_payment_review_v4, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentReviewV4Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID so it can be reported.
    int id;
    // Order is iv_background, iv_stars, tv_message, tv_name; if iv_stars and tv_name are both
    // missing, iv_stars is reported.
    missingId: {
      id = R.id.iv_background;
      View ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_stars;
      ImageView ivStars = ViewBindings.findChildViewById(rootView, id);
      if (ivStars == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws on this cast.
      return new ItemPaymentReviewV4Binding((ConstraintLayout) rootView, ivBackground, ivStars,
          tvMessage, tvName);
    }
    // The resource name, not the integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
