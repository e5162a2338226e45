/*
 * Binds the offer layout, a ConstraintLayout root, to eight required views: an AppCompatButton,
 * three ImageViews, a RecyclerView and three TextViews. Either inflate method funnels into bind,
 * which searches for each id in a fixed order and returns an instance only when all eight are
 * found, otherwise throwing with the first id that was not.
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

public final class FragmentOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The btn_action id is bound here as an AppCompatButton, whereas the not-paid stats binding
   * takes the same id as a plain View.
   */
  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final RecyclerView rvBenefits;

  @NonNull
  public final TextView tvOfferNewPrice;

  @NonNull
  public final TextView tvOfferOldPrice;

  @NonNull
  public final TextView tvOfferSubtitle;

  @NonNull
  public final ImageView vButtonBackground;

  private FragmentOfferBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnAction,
      @NonNull ImageView ivClose, @NonNull ImageView ivHeader, @NonNull RecyclerView rvBenefits,
      @NonNull TextView tvOfferNewPrice, @NonNull TextView tvOfferOldPrice,
      @NonNull TextView tvOfferSubtitle, @NonNull ImageView vButtonBackground) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivClose = ivClose;
    this.ivHeader = ivHeader;
    this.rvBenefits = rvBenefits;
    this.tvOfferNewPrice = tvOfferNewPrice;
    this.tvOfferOldPrice = tvOfferOldPrice;
    this.tvOfferSubtitle = tvOfferSubtitle;
    this.vButtonBackground = vButtonBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout parameters and no attaching; the caller adds the root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_offer, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btn_action, ivClose, ivHeader, rvBenefits, the new price, old price and subtitle
   * TextViews, then vButtonBackground; if ivHeader is absent, id stays R.id.ivHeader and the
   * message ends in id/ivHeader.
   */
  @NonNull
  public static FragmentOfferBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btn_action;
      AppCompatButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.rvBenefits;
      RecyclerView rvBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rvBenefits == null) {
        break missingId;
      }

      id = R.id.tvOfferNewPrice;
      TextView tvOfferNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferNewPrice == null) {
        break missingId;
      }

      id = R.id.tvOfferOldPrice;
      TextView tvOfferOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferOldPrice == null) {
        break missingId;
      }

      id = R.id.tvOfferSubtitle;
      TextView tvOfferSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferSubtitle == null) {
        break missingId;
      }

      id = R.id.vButtonBackground;
      ImageView vButtonBackground = ViewBindings.findChildViewById(rootView, id);
      if (vButtonBackground == null) {
        break missingId;
      }

      // The three offer TextViews share a type, so their argument order must match the
      // constructor's or views would land in the wrong fields without a compile error.
      return new FragmentOfferBinding((ConstraintLayout) rootView, btnAction, ivClose, ivHeader,
          rvBenefits, tvOfferNewPrice, tvOfferOldPrice, tvOfferSubtitle, vButtonBackground);
    }
    // Converts the kept id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
