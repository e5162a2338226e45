/*
 * Binds the layout_tip_box_small layout: a ConstraintLayout root with two TextViews and three
 * ImageViews. inflate creates the tree and may attach it to a parent before calling bind. bind
 * looks up all five children and either constructs the binding or throws with the name of the
 * first missing ID.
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

public final class LayoutTipBoxSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vArrow;

  @NonNull
  public final ImageView vArrowEdge;

  @NonNull
  public final ImageView vBackground;

  /**
   * Private; bind is the only path in, and it checks each view before passing it.
   */
  private LayoutTipBoxSmallBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle, @NonNull ImageView vArrow, @NonNull ImageView vArrowEdge,
      @NonNull ImageView vBackground) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.vArrow = vArrow;
    this.vArrowEdge = vArrowEdge;
    this.vBackground = vBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTipBoxSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTipBoxSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root, while a
    // non-null parent still gives it matching LayoutParams.
    View root = inflater.inflate(R.layout.layout_tip_box_small, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTipBoxSmallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it naming the view that was not found,
    // and the lookup order decides which ID is reported when several are absent.
    missingId: {
      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vArrow;
      ImageView vArrow = ViewBindings.findChildViewById(rootView, id);
      if (vArrow == null) {
        break missingId;
      }

      id = R.id.vArrowEdge;
      ImageView vArrowEdge = ViewBindings.findChildViewById(rootView, id);
      if (vArrowEdge == null) {
        break missingId;
      }

      id = R.id.vBackground;
      ImageView vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout, otherwise a ClassCastException is
      // thrown after all lookups succeed.
      return new LayoutTipBoxSmallBinding((ConstraintLayout) rootView, tvMessage, tvTitle, vArrow,
          vArrowEdge, vBackground);
    }
    // For example, if tvMessage and tvTitle are found but vArrow is missing, the message names
    // R.id.vArrow in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
