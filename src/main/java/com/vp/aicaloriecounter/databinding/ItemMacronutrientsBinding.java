/*
 * Binds the item_macronutrients layout's three children, a linear progress indicator and two text
 * views, to fields over a ConstraintLayout root. inflate builds the tree and passes its root to
 * bind. bind finds each child in order and constructs the instance only when all three exist;
 * otherwise it throws, naming the first ID it could not find.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.vp.aicaloriecounter.R;

public final class ItemMacronutrientsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearProgressIndicator lpiProgress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgress;

  /**
   * Reached only from bind, after all three lookups succeeded.
   */
  private ItemMacronutrientsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearProgressIndicator lpiProgress, @NonNull TextView tvName,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.lpiProgress = lpiProgress;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMacronutrientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMacronutrientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflater returns the layout's own root rather than the parent,
    // and bind can match it against the views.
    View root = inflater.inflate(R.layout.item_macronutrients, parent, false);
    // A true attachToParent with a null parent fails at addView, so the two must be given
    // together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMacronutrientsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID so it can be reported.
    int id;
    // Checked in the order lpi_progress, tv_name, tv_progress; if tv_name and tv_progress are both
    // absent, only tv_name is reported.
    missingId: {
      id = R.id.lpi_progress;
      LinearProgressIndicator lpiProgress = ViewBindings.findChildViewById(rootView, id);
      if (lpiProgress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root, or the cast throws after the lookups have passed.
      return new ItemMacronutrientsBinding((ConstraintLayout) rootView, lpiProgress, tvName,
          tvProgress);
    }
    // Resolves the numeric ID to its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
