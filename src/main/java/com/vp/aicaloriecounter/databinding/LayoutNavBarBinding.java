/*
 * Gives typed access to the navigation bar layout: a ConstraintLayout root with a divider, an
 * indicator, three text items and an image item. inflate produces the root and passes it to bind.
 * bind resolves six children by id in a fixed order and either builds the binding or throws on the
 * first one it cannot find.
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

public final class LayoutNavBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View vDivider;

  @NonNull
  public final TextView vFirst;

  @NonNull
  public final ImageView vFourth;

  @NonNull
  public final View vIndicator;

  @NonNull
  public final TextView vSecond;

  @NonNull
  public final TextView vThird;

  private LayoutNavBarBinding(@NonNull ConstraintLayout rootView, @NonNull View vDivider,
      @NonNull TextView vFirst, @NonNull ImageView vFourth, @NonNull View vIndicator,
      @NonNull TextView vSecond, @NonNull TextView vThird) {
    this.rootView = rootView;
    this.vDivider = vDivider;
    this.vFirst = vFirst;
    this.vFourth = vFourth;
    this.vIndicator = vIndicator;
    this.vSecond = vSecond;
    this.vThird = vThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the layout root rather than the
    // parent. A null parent with attachToParent true fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.layout_nav_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavBarBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id pointing at the view that was
    // missing. For example, if vDivider is found but vFirst is not, the error names vFirst and the
    // later ids are never checked.
    missingId: {
      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vFirst;
      TextView vFirst = ViewBindings.findChildViewById(rootView, id);
      if (vFirst == null) {
        break missingId;
      }

      id = R.id.vFourth;
      ImageView vFourth = ViewBindings.findChildViewById(rootView, id);
      if (vFourth == null) {
        break missingId;
      }

      id = R.id.vIndicator;
      View vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      id = R.id.vSecond;
      TextView vSecond = ViewBindings.findChildViewById(rootView, id);
      if (vSecond == null) {
        break missingId;
      }

      id = R.id.vThird;
      TextView vThird = ViewBindings.findChildViewById(rootView, id);
      if (vThird == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; binding any other root view
      // throws ClassCastException here.
      return new LayoutNavBarBinding((ConstraintLayout) rootView, vDivider, vFirst, vFourth,
          vIndicator, vSecond, vThird);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
