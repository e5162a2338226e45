package com.vp.aicaloriecounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vp.aicaloriecounter.R;
import com.vp.aicaloriecounter.presentation.widgets.optionsSwitch.MeasurementUnitsSwitchView;
import com.vp.aicaloriecounter.presentation.widgets.ruler.RulerView;

/**
 * Holds the fragment_reminder_weight_log views, looked up by id.
 * bind() checks every field for null, so a layout without one of these views fails at bind time.
 */
public final class FragmentReminderWeightLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMealMainImg;

  @NonNull
  public final MeasurementUnitsSwitchView musvWeigth;

  @NonNull
  public final RulerView rvWeight;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeToRecord;

  private FragmentReminderWeightLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAction, @NonNull ImageView ivClose,
      @NonNull ImageView ivMealMainImg, @NonNull MeasurementUnitsSwitchView musvWeigth,
      @NonNull RulerView rvWeight, @NonNull TextView tvTime, @NonNull TextView tvTimeToRecord) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivClose = ivClose;
    this.ivMealMainImg = ivMealMainImg;
    this.musvWeigth = musvWeigth;
    this.rvWeight = rvWeight;
    this.tvTime = tvTime;
    this.tvTimeToRecord = tvTimeToRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReminderWeightLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReminderWeightLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reminder_weight_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReminderWeightLogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_action;
      AppCompatButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivMealMainImg;
      ImageView ivMealMainImg = ViewBindings.findChildViewById(rootView, id);
      if (ivMealMainImg == null) {
        break missingId;
      }

      id = R.id.musv_weigth;
      MeasurementUnitsSwitchView musvWeigth = ViewBindings.findChildViewById(rootView, id);
      if (musvWeigth == null) {
        break missingId;
      }

      id = R.id.rv_weight;
      RulerView rvWeight = ViewBindings.findChildViewById(rootView, id);
      if (rvWeight == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_to_record;
      TextView tvTimeToRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeToRecord == null) {
        break missingId;
      }

      return new FragmentReminderWeightLogBinding((ConstraintLayout) rootView, btnAction, ivClose,
          ivMealMainImg, musvWeigth, rvWeight, tvTime, tvTimeToRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
