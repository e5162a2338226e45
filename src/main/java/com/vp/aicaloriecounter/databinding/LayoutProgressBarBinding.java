/*
 * Gives typed access to the progress bar layout: a ConstraintLayout root with a message text, a
 * unit title text and two plain views named as active and passive progress parts. inflate creates
 * the root and passes it to bind. bind resolves the four children by id and builds the binding or
 * throws for the first one missing.
 */
package com.vp.aicaloriecounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vp.aicaloriecounter.R;

public final class LayoutProgressBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final View vProgressActive;

  @NonNull
  public final View vProgressPassive;

  @NonNull
  public final TextView vUnitTitle;

  private LayoutProgressBarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMessage,
      @NonNull View vProgressActive, @NonNull View vProgressPassive,
      @NonNull TextView vUnitTitle) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.vProgressActive = vProgressActive;
    this.vProgressPassive = vProgressPassive;
    this.vUnitTitle = vUnitTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root for bind. Attaching happens
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first null. For example, with vProgressActive missing the error names
      // vProgressActive and the two later views are not looked up.
      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.vProgressActive;
      View vProgressActive = ViewBindings.findChildViewById(rootView, id);
      if (vProgressActive == null) {
        break missingId;
      }

      id = R.id.vProgressPassive;
      View vProgressPassive = ViewBindings.findChildViewById(rootView, id);
      if (vProgressPassive == null) {
        break missingId;
      }

      id = R.id.vUnitTitle;
      TextView vUnitTitle = ViewBindings.findChildViewById(rootView, id);
      if (vUnitTitle == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, otherwise the cast throws ClassCastException.
      return new LayoutProgressBarBinding((ConstraintLayout) rootView, tvMessage, vProgressActive,
          vProgressPassive, vUnitTitle);
    }
    // id still holds the failed lookup, which is turned into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
