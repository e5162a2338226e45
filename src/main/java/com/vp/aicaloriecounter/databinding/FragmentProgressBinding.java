/*
 * Wraps an inflated fragment_progress layout as typed references to its chart, three lists, four
 * labels, a toggle image and four layout sections, so callers skip repeated lookups. Either
 * inflate overload inflates the layout and hands the root to bind. bind can also be called on a
 * root the caller already holds. bind finds all thirteen children in a fixed order and builds the
 * binding only when each one is present. Otherwise it throws, so no instance ever carries a null
 * field, and getRoot then exposes the scrolling root.
 */
package com.vp.aicaloriecounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vp.aicaloriecounter.R;
import com.vp.aicaloriecounter.presentation.widgets.bar_chart.ProgressBarChart;

public final class FragmentProgressBinding implements ViewBinding {
  /**
   * Root of the inflated tree; each public field below refers to a view found beneath it, so
   * holding the binding keeps the whole tree referenced.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The declared type matters: findChildViewById returns a generic type inferred from this field,
   * so a layout view of another class fails with ClassCastException at its assignment in bind.
   */
  @NonNull
  public final ProgressBarChart chart;

  @NonNull
  public final ImageView ivToggle;

  @NonNull
  public final RecyclerView rvDailyConsumtion;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final RecyclerView rvMeals;

  @NonNull
  public final TextView tvDailyTitle;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvToggle;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final LinearLayoutCompat vChartCategory;

  @NonNull
  public final LinearLayoutCompat vDailyConsumption;

  @NonNull
  public final LinearLayoutCompat vDetails;

  @NonNull
  public final LinearLayoutCompat vToggleDetails;

  /**
   * Private, so instances come only from bind, which passes each argument only after its null
   * check.
   */
  private FragmentProgressBinding(@NonNull NestedScrollView rootView,
      @NonNull ProgressBarChart chart, @NonNull ImageView ivToggle,
      @NonNull RecyclerView rvDailyConsumtion, @NonNull RecyclerView rvDetails,
      @NonNull RecyclerView rvMeals, @NonNull TextView tvDailyTitle, @NonNull TextView tvMonth,
      @NonNull TextView tvToggle, @NonNull TextView tvWeek,
      @NonNull LinearLayoutCompat vChartCategory,
      @NonNull LinearLayoutCompat vDailyConsumption, @NonNull LinearLayoutCompat vDetails,
      @NonNull LinearLayoutCompat vToggleDetails) {
    this.rootView = rootView;
    this.chart = chart;
    this.ivToggle = ivToggle;
    this.rvDailyConsumtion = rvDailyConsumtion;
    this.rvDetails = rvDetails;
    this.rvMeals = rvMeals;
    this.tvDailyTitle = tvDailyTitle;
    this.tvMonth = tvMonth;
    this.tvToggle = tvToggle;
    this.tvWeek = tvWeek;
    this.vChartCategory = vChartCategory;
    this.vDailyConsumption = vDailyConsumption;
    this.vDetails = vDetails;
    this.vToggleDetails = vToggleDetails;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no container layout parameters and comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // the parent; parent only supplies layout parameters, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_progress, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    // Example: if chart and ivToggle are found but rv_daily_consumtion is not, the break leaves id
    // at R.id.rv_daily_consumtion and skips the ten later lookups, so the message names that id
    // alone.
    missingId: {
      id = R.id.chart;
      ProgressBarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.ivToggle;
      ImageView ivToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivToggle == null) {
        break missingId;
      }

      id = R.id.rv_daily_consumtion;
      RecyclerView rvDailyConsumtion = ViewBindings.findChildViewById(rootView, id);
      if (rvDailyConsumtion == null) {
        break missingId;
      }

      id = R.id.rv_details;
      RecyclerView rvDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvDetails == null) {
        break missingId;
      }

      id = R.id.rvMeals;
      RecyclerView rvMeals = ViewBindings.findChildViewById(rootView, id);
      if (rvMeals == null) {
        break missingId;
      }

      id = R.id.tv_daily_title;
      TextView tvDailyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyTitle == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvToggle;
      TextView tvToggle = ViewBindings.findChildViewById(rootView, id);
      if (tvToggle == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.v_chart_category;
      LinearLayoutCompat vChartCategory = ViewBindings.findChildViewById(rootView, id);
      if (vChartCategory == null) {
        break missingId;
      }

      id = R.id.v_daily_consumption;
      LinearLayoutCompat vDailyConsumption = ViewBindings.findChildViewById(rootView, id);
      if (vDailyConsumption == null) {
        break missingId;
      }

      id = R.id.v_details;
      LinearLayoutCompat vDetails = ViewBindings.findChildViewById(rootView, id);
      if (vDetails == null) {
        break missingId;
      }

      id = R.id.v_toggle_details;
      LinearLayoutCompat vToggleDetails = ViewBindings.findChildViewById(rootView, id);
      if (vToggleDetails == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast requires the root passed to
      // bind to be a NestedScrollView, otherwise ClassCastException is thrown and no binding is
      // built.
      return new FragmentProgressBinding((NestedScrollView) rootView, chart, ivToggle,
          rvDailyConsumtion, rvDetails, rvMeals, tvDailyTitle, tvMonth, tvToggle, tvWeek,
          vChartCategory, vDailyConsumption, vDetails, vToggleDetails);
    }
    // getResourceName returns the package:type/entry form, so the message shows the id's entry
    // name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
