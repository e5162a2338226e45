/*
 * Gives typed access to the ruler widget's views. inflate expands R.layout.widget_ruler_view and
 * passes the root to bind. bind looks up the RecyclerView, the current-value TextView and the
 * indicator View by ID and stores them in final fields. Callers then use getRoot for the
 * ConstraintLayout and the public fields for the children, without further view lookups.
 */
package com.vp.aicaloriecounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vp.aicaloriecounter.R;

public final class WidgetRulerViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView rvRuler;

  public final TextView tvRulerCurrentValue;

  public final View vIndicator;

  private WidgetRulerViewBinding(ConstraintLayout rootView, RecyclerView rvRuler,
      TextView tvRulerCurrentValue, View vIndicator) {
    this.rootView = rootView;
    this.rvRuler = rvRuler;
    this.tvRulerCurrentValue = tvRulerCurrentValue;
    this.vIndicator = vIndicator;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static WidgetRulerViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WidgetRulerViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so the inflater only uses parent to build layout params. The
    // view is added by hand below when asked, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.widget_ruler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WidgetRulerViewBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.rvRuler;
      RecyclerView rvRuler = ViewBindings.findChildViewById(rootView, id);
      if (rvRuler == null) {
        break missingId;
      }

      id = R.id.tvRulerCurrentValue;
      TextView tvRulerCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRulerCurrentValue == null) {
        break missingId;
      }

      id = R.id.vIndicator;
      View vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error below.
      return new WidgetRulerViewBinding((ConstraintLayout) rootView, rvRuler, tvRulerCurrentValue,
          vIndicator);
    }
    // Reached only through a break, so id still holds the ID of the first child that was not
    // found, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
