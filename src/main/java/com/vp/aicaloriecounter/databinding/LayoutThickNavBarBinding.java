/*
 * Gives typed, non-null access to the views of the layout_thick_nav_bar layout, which has a
 * ConstraintLayout root holding four ImageViews, four TextViews and nine plain Views. Callers can
 * use inflate, which inflates the layout, optionally attaches it to a parent and then hands the
 * root to bind. They can also call bind directly on a view tree they already hold. bind looks up
 * every child by ID and builds an instance only if all of them are found; otherwise it throws and
 * names the first missing ID. All fields are final and set once, so an instance stays tied to one
 * inflated tree.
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

public final class LayoutThickNavBarBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is non-null in a built instance, because the private constructor is
   * reached only from bind after every lookup has succeeded.
   */
  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivFourth;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvFourth;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vFirst;

  @NonNull
  public final View vFourth;

  @NonNull
  public final View vIndicatorFirst;

  @NonNull
  public final View vIndicatorFourth;

  @NonNull
  public final View vIndicatorSecond;

  @NonNull
  public final View vIndicatorThird;

  @NonNull
  public final View vSecond;

  @NonNull
  public final View vThird;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private LayoutThickNavBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFirst,
      @NonNull ImageView ivFourth, @NonNull ImageView ivSecond, @NonNull ImageView ivThird,
      @NonNull TextView tvFirst, @NonNull TextView tvFourth, @NonNull TextView tvSecond,
      @NonNull TextView tvThird, @NonNull View vDivider, @NonNull View vFirst,
      @NonNull View vFourth, @NonNull View vIndicatorFirst, @NonNull View vIndicatorFourth,
      @NonNull View vIndicatorSecond, @NonNull View vIndicatorThird, @NonNull View vSecond,
      @NonNull View vThird) {
    this.rootView = rootView;
    this.ivFirst = ivFirst;
    this.ivFourth = ivFourth;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.tvFirst = tvFirst;
    this.tvFourth = tvFourth;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.vDivider = vDivider;
    this.vFirst = vFirst;
    this.vFourth = vFourth;
    this.vIndicatorFirst = vIndicatorFirst;
    this.vIndicatorFourth = vIndicatorFourth;
    this.vIndicatorSecond = vIndicatorSecond;
    this.vIndicatorThird = vIndicatorThird;
    this.vSecond = vSecond;
    this.vThird = vThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThickNavBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no parent-specific LayoutParams for the root, so
    // the caller must supply suitable ones when adding the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThickNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams that fit it. Attaching is left false
    // here and done by addView below, so root is always the inflated layout itself and never the
    // parent.
    View root = inflater.inflate(R.layout.layout_thick_nav_bar, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws a NullPointerException before
      // any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThickNavBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so when a search returns null the break
    // leaves id holding exactly that ID. Lookups run in the order written, so the first absent
    // view is the one reported.
    missingId: {
      id = R.id.ivFirst;
      // findChildViewById searches the children of rootView for the ID and yields null when
      // nothing matches, and the check below turns that into a break.
      ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.ivFourth;
      ImageView ivFourth = ViewBindings.findChildViewById(rootView, id);
      if (ivFourth == null) {
        break missingId;
      }

      id = R.id.ivSecond;
      ImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.ivThird;
      ImageView ivThird = ViewBindings.findChildViewById(rootView, id);
      if (ivThird == null) {
        break missingId;
      }

      id = R.id.tvFirst;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tvFourth;
      TextView tvFourth = ViewBindings.findChildViewById(rootView, id);
      if (tvFourth == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvThird;
      TextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vFirst;
      View vFirst = ViewBindings.findChildViewById(rootView, id);
      if (vFirst == null) {
        break missingId;
      }

      id = R.id.vFourth;
      View vFourth = ViewBindings.findChildViewById(rootView, id);
      if (vFourth == null) {
        break missingId;
      }

      id = R.id.vIndicatorFirst;
      View vIndicatorFirst = ViewBindings.findChildViewById(rootView, id);
      if (vIndicatorFirst == null) {
        break missingId;
      }

      id = R.id.vIndicatorFourth;
      View vIndicatorFourth = ViewBindings.findChildViewById(rootView, id);
      if (vIndicatorFourth == null) {
        break missingId;
      }

      id = R.id.vIndicatorSecond;
      View vIndicatorSecond = ViewBindings.findChildViewById(rootView, id);
      if (vIndicatorSecond == null) {
        break missingId;
      }

      id = R.id.vIndicatorThird;
      View vIndicatorThird = ViewBindings.findChildViewById(rootView, id);
      if (vIndicatorThird == null) {
        break missingId;
      }

      id = R.id.vSecond;
      View vSecond = ViewBindings.findChildViewById(rootView, id);
      if (vSecond == null) {
        break missingId;
      }

      id = R.id.vThird;
      View vThird = ViewBindings.findChildViewById(rootView, id);
      if (vThird == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast still throws
      // ClassCastException if rootView is not a ConstraintLayout, even when every child was found.
      return new LayoutThickNavBarBinding((ConstraintLayout) rootView, ivFirst, ivFourth, ivSecond,
          ivThird, tvFirst, tvFourth, tvSecond, tvThird, vDivider, vFirst, vFourth,
          vIndicatorFirst, vIndicatorFourth, vIndicatorSecond, vIndicatorThird, vSecond, vThird);
    }
    // getResourceName returns the full package:type/entry name. For example, if tvFirst is absent,
    // the four image views are found first, id is left at R.id.tvFirst, and the message ends with
    // that ID's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
