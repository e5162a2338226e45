/*
 * Binds the weight-log layout to typed references for its children. inflate turns the layout
 * resource into a view tree and passes the tree's root to bind. bind looks up each required child
 * by id and hands all of them to the private constructor. bind can also be called by itself on a
 * tree inflated elsewhere, and both paths fail fast with a NullPointerException naming the first
 * id not found. The object only holds references and sets no data or listeners, so callers fill
 * the text views and the chart after binding.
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

import com.github.mikephil.charting.charts.LineChart;
import com.vp.aicaloriecounter.R;

public final class LayoutWeightLogsBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddWeight;

  @NonNull
  public final ImageView ivWeightTitle;

  @NonNull
  public final TextView logWeightTip;

  @NonNull
  public final TextView tvAddWeight;

  @NonNull
  public final TextView tvWeightDaily;

  @NonNull
  public final TextView tvWeightMonthly;

  @NonNull
  public final TextView tvWeightTitle;

  @NonNull
  public final View vAddWeight;

  /**
   * Line chart from the com.github.mikephil.charting library; bind assigns the lookup result to
   * this type, so the view with this id must be a LineChart or a subclass, or the assignment
   * throws ClassCastException.
   */
  @NonNull
  public final LineChart vChart;

  @NonNull
  public final View vWeightCard;

  private LayoutWeightLogsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAddWeight, @NonNull ImageView ivWeightTitle,
      @NonNull TextView logWeightTip, @NonNull TextView tvAddWeight,
      @NonNull TextView tvWeightDaily, @NonNull TextView tvWeightMonthly,
      @NonNull TextView tvWeightTitle, @NonNull View vAddWeight, @NonNull LineChart vChart,
      @NonNull View vWeightCard) {
    this.rootView = rootView;
    this.ivAddWeight = ivAddWeight;
    this.ivWeightTitle = ivWeightTitle;
    this.logWeightTip = logWeightTip;
    this.tvAddWeight = tvAddWeight;
    this.tvWeightDaily = tvWeightDaily;
    this.tvWeightMonthly = tvWeightMonthly;
    this.tvWeightTitle = tvWeightTitle;
    this.vAddWeight = vAddWeight;
    this.vChart = vChart;
    this.vWeightCard = vWeightCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeightLogsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeightLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params for the root.
    // Attaching happens through addView below, which keeps inflate returning the layout's own
    // root; with true it would return the parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.layout_weight_logs, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeightLogsBinding bind(@NonNull View rootView) {
    // Stop at the first missing child and report its resource name.
    int id;
    // Any failed lookup breaks out past the return, and id still holds the id that was tried last,
    // which is the one reported below. Lookups run in field order, so if both tvWeightDaily and
    // vChart were absent, only tvWeightDaily would be named.
    missingId: {
      id = R.id.ivAddWeight;
      ImageView ivAddWeight = ViewBindings.findChildViewById(rootView, id);
      if (ivAddWeight == null) {
        break missingId;
      }

      id = R.id.ivWeightTitle;
      ImageView ivWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivWeightTitle == null) {
        break missingId;
      }

      id = R.id.logWeightTip;
      TextView logWeightTip = ViewBindings.findChildViewById(rootView, id);
      if (logWeightTip == null) {
        break missingId;
      }

      id = R.id.tvAddWeight;
      TextView tvAddWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWeight == null) {
        break missingId;
      }

      id = R.id.tvWeightDaily;
      TextView tvWeightDaily = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightDaily == null) {
        break missingId;
      }

      id = R.id.tvWeightMonthly;
      TextView tvWeightMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightMonthly == null) {
        break missingId;
      }

      id = R.id.tvWeightTitle;
      TextView tvWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightTitle == null) {
        break missingId;
      }

      id = R.id.vAddWeight;
      View vAddWeight = ViewBindings.findChildViewById(rootView, id);
      if (vAddWeight == null) {
        break missingId;
      }

      id = R.id.vChart;
      LineChart vChart = ViewBindings.findChildViewById(rootView, id);
      if (vChart == null) {
        break missingId;
      }

      id = R.id.vWeightCard;
      View vWeightCard = ViewBindings.findChildViewById(rootView, id);
      if (vWeightCard == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here even after every child was found.
      return new LayoutWeightLogsBinding((ConstraintLayout) rootView, ivAddWeight, ivWeightTitle,
          logWeightTip, tvAddWeight, tvWeightDaily, tvWeightMonthly, tvWeightTitle, vAddWeight,
          vChart, vWeightCard);
    }
    // Turns the numeric id into its full package:type/entry resource name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
