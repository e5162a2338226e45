/*
 * Gives typed, non-null access to the four child views of the item_food_option layout, whose root
 * must be a ConstraintLayout. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each child by id and returns a holder only when all four are found. bind can
 * also be called directly on a tree that was inflated elsewhere.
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

/**
 * Holds references only: every field is final and set once in the private constructor, so an
 * instance always refers to the one tree it was built from.
 */
public final class ItemFoodOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vCheckmark;

  private ItemFoodOptionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvBrand,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull ImageView vCheckmark) {
    this.rootView = rootView;
    this.tvBrand = tvBrand;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.vCheckmark = vCheckmark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent, so the inflater cannot pick layout params from a
    // container; the caller attaches the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and the
    // attaching is done by addView below. When attachToParent is true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.item_food_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodOptionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the lookup, so a break leaves id naming the first
    // missing view, checked in the order tvBrand, tvSubtitle, tvTitle, vCheckmark.
    missingId: {
      id = R.id.tvBrand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vCheckmark;
      ImageView vCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (vCheckmark == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ItemFoodOptionBinding((ConstraintLayout) rootView, tvBrand, tvSubtitle, tvTitle,
          vCheckmark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
