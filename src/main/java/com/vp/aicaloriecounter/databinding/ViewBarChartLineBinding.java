/*
 * Binds the bar-chart-line layout, whose root is a LinearLayoutCompat, to typed references for its
 * label, bar and dash views. inflate creates the tree detached, or adds it to a parent on request,
 * and then delegates to bind. bind resolves the three children in order and throws a
 * NullPointerException naming the first one not found.
 */
package com.vp.aicaloriecounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vp.aicaloriecounter.R;

public final class ViewBarChartLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llBar;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final View vBar;

  @NonNull
  public final View vLineDash;

  private ViewBarChartLineBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llBar, @NonNull TextView tvLabel, @NonNull View vBar,
      @NonNull View vLineDash) {
    this.rootView = rootView;
    this.llBar = llBar;
    this.tvLabel = tvLabel;
    this.vBar = vBar;
    this.vLineDash = vLineDash;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBarChartLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBarChartLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens afterwards so that bind receives
    // the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.view_bar_chart_line, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBarChartLineBinding bind(@NonNull View rootView) {
    // Stop at the first missing child and report its resource name.
    int id;
    missingId: {
      // The root view itself serves as llBar, so llBar and getRoot() return the same object. The
      // cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any id is checked.
      LinearLayoutCompat llBar = (LinearLayoutCompat) rootView;

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.v_bar;
      View vBar = ViewBindings.findChildViewById(rootView, id);
      if (vBar == null) {
        break missingId;
      }

      id = R.id.v_line_dash;
      View vLineDash = ViewBindings.findChildViewById(rootView, id);
      if (vLineDash == null) {
        break missingId;
      }

      // The second cast is on the same object already cast to llBar above, so it cannot fail at
      // this point.
      return new ViewBarChartLineBinding((LinearLayoutCompat) rootView, llBar, tvLabel, vBar,
          vLineDash);
    }
    // Reached only through a break, with id holding the last tried id; for example it is
    // R.id.v_bar when tv_label was found but v_bar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
