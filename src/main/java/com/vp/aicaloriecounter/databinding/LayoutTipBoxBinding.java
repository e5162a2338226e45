/*
 * Wraps the layout_tip_box layout: a ConstraintLayout root with four TextViews, five ImageViews
 * and one plain View, each held in a final field. inflate creates the view tree, optionally adds
 * it to a parent, and passes the root to bind. bind resolves all ten children by ID and either
 * returns a fully populated binding or throws with the name of the first ID it could not find.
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

public final class LayoutTipBoxBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the view given to bind after casting it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvButtonStep;

  @NonNull
  public final TextView tvButtonText;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vArrow;

  @NonNull
  public final ImageView vArrowDownEdge;

  @NonNull
  public final ImageView vArrowUp;

  @NonNull
  public final ImageView vBackground;

  @NonNull
  public final View vButton;

  @NonNull
  public final ImageView vIcon;

  private LayoutTipBoxBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvButtonStep,
      @NonNull TextView tvButtonText, @NonNull TextView tvMessage, @NonNull TextView tvTitle,
      @NonNull ImageView vArrow, @NonNull ImageView vArrowDownEdge, @NonNull ImageView vArrowUp,
      @NonNull ImageView vBackground, @NonNull View vButton, @NonNull ImageView vIcon) {
    this.rootView = rootView;
    this.tvButtonStep = tvButtonStep;
    this.tvButtonText = tvButtonText;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.vArrow = vArrow;
    this.vArrowDownEdge = vArrowDownEdge;
    this.vArrowUp = vArrowUp;
    this.vBackground = vBackground;
    this.vButton = vButton;
    this.vIcon = vIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTipBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTipBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's own root; the parent
    // only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.layout_tip_box, parent, false);
    if (attachToParent) {
      // Adding happens only on request, and a null parent with attachToParent true fails here with
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTipBoxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The break jumps past the return to the throw below, with id still set to the lookup that
    // failed.
    missingId: {
      id = R.id.tvButtonStep;
      TextView tvButtonStep = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonStep == null) {
        break missingId;
      }

      id = R.id.tvButtonText;
      TextView tvButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonText == null) {
        break missingId;
      }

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

      id = R.id.vArrowDownEdge;
      ImageView vArrowDownEdge = ViewBindings.findChildViewById(rootView, id);
      if (vArrowDownEdge == null) {
        break missingId;
      }

      id = R.id.vArrowUp;
      ImageView vArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (vArrowUp == null) {
        break missingId;
      }

      id = R.id.vBackground;
      ImageView vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      id = R.id.vButton;
      View vButton = ViewBindings.findChildViewById(rootView, id);
      if (vButton == null) {
        break missingId;
      }

      id = R.id.vIcon;
      ImageView vIcon = ViewBindings.findChildViewById(rootView, id);
      if (vIcon == null) {
        break missingId;
      }

      // Built only after all ten children were found; a root that is not a ConstraintLayout makes
      // the cast throw ClassCastException.
      return new LayoutTipBoxBinding((ConstraintLayout) rootView, tvButtonStep, tvButtonText,
          tvMessage, tvTitle, vArrow, vArrowDownEdge, vArrowUp, vBackground, vButton, vIcon);
    }
    // For example, if the four text views are found but vArrow is not, id is R.id.vArrow and its
    // full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
