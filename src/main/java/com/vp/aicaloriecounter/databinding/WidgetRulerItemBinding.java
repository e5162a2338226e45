/*
 * Binds the ruler-item layout, a LinearLayout whose only required child is scale_decimal. inflate
 * builds the tree and calls bind. Because there is just one lookup, bind checks it inline rather
 * than through a labeled block, and throws a NullPointerException with the resource name if the
 * child is missing.
 */
package com.vp.aicaloriecounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vp.aicaloriecounter.R;

public final class WidgetRulerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout scaleBricks;

  @NonNull
  public final View scaleDecimal;

  private WidgetRulerItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout scaleBricks, @NonNull View scaleDecimal) {
    this.rootView = rootView;
    this.scaleBricks = scaleBricks;
    this.scaleDecimal = scaleDecimal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRulerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller attaches it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRulerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always receives the item's own root.
    View root = inflater.inflate(R.layout.widget_ruler_item, parent, false);
    // Requires a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRulerItemBinding bind(@NonNull View rootView) {
    // The root doubles as scaleBricks, so scaleBricks and getRoot() are the same object. The cast
    // throws ClassCastException before the lookup if the root is not a LinearLayout.
    LinearLayout scaleBricks = ((LinearLayout) rootView);

    int id = R.id.scale_decimal;
    View scaleDecimal = ViewBindings.findChildViewById(rootView, id);
    if (scaleDecimal == null) {
      // Uses the same message format as the multi-child bindings so every failure reads alike.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casts the same object already cast for scaleBricks, so this cannot fail at this point.
    return new WidgetRulerItemBinding((LinearLayout) rootView, scaleBricks, scaleDecimal);
  }
}
