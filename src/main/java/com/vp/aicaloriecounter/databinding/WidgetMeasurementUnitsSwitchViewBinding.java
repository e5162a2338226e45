/*
 * Binds the measurement-units switch layout, a LinearLayout with two option text views, to typed
 * fields. inflate builds the tree and calls bind. bind finds tv_option1 and then tv_option2, and
 * returns the binding only when both exist. Otherwise it throws a NullPointerException naming the
 * absent id.
 */
package com.vp.aicaloriecounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vp.aicaloriecounter.R;

public final class WidgetMeasurementUnitsSwitchViewBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as LinearLayout, so the layout's root must be a LinearLayout
   * for bind's cast to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOption1;

  @NonNull
  public final TextView tvOption2;

  private WidgetMeasurementUnitsSwitchViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOption1, @NonNull TextView tvOption2) {
    this.rootView = rootView;
    this.tvOption1 = tvOption1;
    this.tvOption2 = tvOption2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMeasurementUnitsSwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMeasurementUnitsSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the returned view the layout's root, which bind needs;
    // attaching happens below.
    View root = inflater.inflate(R.layout.widget_measurement_units_switch_view, parent, false);
    // parent must be non-null here, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMeasurementUnitsSwitchViewBinding bind(@NonNull View rootView) {
    // Stop at the first missing child and report its resource name.
    int id;
    // tv_option1 is checked first, so if both options are missing the message names tv_option1.
    missingId: {
      id = R.id.tv_option1;
      TextView tvOption1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption1 == null) {
        break missingId;
      }

      id = R.id.tv_option2;
      TextView tvOption2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when both options were
      // found.
      return new WidgetMeasurementUnitsSwitchViewBinding((LinearLayout) rootView, tvOption1,
          tvOption2);
    }
    // id holds the option whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
