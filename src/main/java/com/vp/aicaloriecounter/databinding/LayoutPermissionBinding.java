/*
 * Gives typed access to the permission layout: a ConstraintLayout root with a close image, a next
 * text and a subtitle. inflate creates the root and hands it to bind. bind finds the three
 * children by id in that order and either builds the binding or throws naming the first one
 * missing.
 */
package com.vp.aicaloriecounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vp.aicaloriecounter.R;

public final class LayoutPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btClose;

  @NonNull
  public final TextView btNext;

  @NonNull
  public final TextView tvSubtitle;

  private LayoutPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btClose, @NonNull TextView btNext,
      @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btNext = btNext;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false. With attachToParent true, the
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup lets the break path report exactly the view that failed. For
      // instance, a missing tvSubtitle is reported only after btClose and btNext were found.
      id = R.id.btClose;
      AppCompatImageView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.btNext;
      TextView btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new LayoutPermissionBinding((ConstraintLayout) rootView, btClose, btNext, tvSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
