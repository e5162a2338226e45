/*
 * Binds the time-picker layout to typed references for two RecyclerViews, a colon label, two
 * option text views and a LinearLayoutCompat container. inflate creates the tree and passes its
 * root to bind. bind looks up each child in order and builds the binding when all six are present.
 * Otherwise it throws a NullPointerException with the first missing id's resource name. Adapters,
 * selection and click handling are left to the caller.
 */
package com.vp.aicaloriecounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vp.aicaloriecounter.R;

public final class ViewTimePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds only the reference; the caller supplies the adapter and layout manager for the hour
   * list.
   */
  @NonNull
  public final RecyclerView rvHours;

  /**
   * Same requirement as rvHours for the minute list.
   */
  @NonNull
  public final RecyclerView rvMinutes;

  @NonNull
  public final TextView tvColon;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvWeek;

  /**
   * Typed as LinearLayoutCompat, so the view with v_time_category must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat vTimeCategory;

  private ViewTimePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHours, @NonNull RecyclerView rvMinutes, @NonNull TextView tvColon,
      @NonNull TextView tvMonth, @NonNull TextView tvWeek,
      @NonNull LinearLayoutCompat vTimeCategory) {
    this.rootView = rootView;
    this.rvHours = rvHours;
    this.rvMinutes = rvMinutes;
    this.tvColon = tvColon;
    this.tvMonth = tvMonth;
    this.tvWeek = tvWeek;
    this.vTimeCategory = vTimeCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is always this layout's root; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.view_time_picker, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimePickerBinding bind(@NonNull View rootView) {
    // Stop at the first missing child and report its resource name.
    int id;
    // A break leaves id at the lookup that failed. With rv_minutes and tv_week both absent, only
    // rv_minutes is reported because it is checked first.
    missingId: {
      id = R.id.rv_hours;
      RecyclerView rvHours = ViewBindings.findChildViewById(rootView, id);
      if (rvHours == null) {
        break missingId;
      }

      id = R.id.rv_minutes;
      RecyclerView rvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (rvMinutes == null) {
        break missingId;
      }

      id = R.id.tv_colon;
      TextView tvColon = ViewBindings.findChildViewById(rootView, id);
      if (tvColon == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.v_time_category;
      LinearLayoutCompat vTimeCategory = ViewBindings.findChildViewById(rootView, id);
      if (vTimeCategory == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown here.
      return new ViewTimePickerBinding((ConstraintLayout) rootView, rvHours, rvMinutes, tvColon,
          tvMonth, tvWeek, vTimeCategory);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
