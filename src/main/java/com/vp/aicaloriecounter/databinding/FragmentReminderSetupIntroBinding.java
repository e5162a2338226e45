/*
 * Binds fragment_reminder_setup_intro to ten required child views. inflate creates the tree and
 * calls bind, which looks up every id in field order and passes the results, with the root, to the
 * private constructor. If any id is absent, bind throws naming the first missing one, so a
 * returned binding never holds a null field.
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

import com.vp.aicaloriecounter.R;

public final class FragmentReminderSetupIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A TextView under btn_action; subclasses such as buttons also satisfy this type.
   */
  @NonNull
  public final TextView btnAction;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final TextView tvClockTimeHour;

  @NonNull
  public final TextView tvClockTimeHourAm;

  @NonNull
  public final TextView tvReminderExampleText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vButtonBackground;

  /**
   * Typed as plain View, so the layout may place any view class under vClockTime without failing
   * the lookup's type check.
   */
  @NonNull
  public final View vClockTime;

  @NonNull
  public final ImageView vClose;

  /**
   * Also a plain View, so only its presence is checked, not its class.
   */
  @NonNull
  public final View vPermission;

  private FragmentReminderSetupIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAction, @NonNull ImageView ivClock,
      @NonNull TextView tvClockTimeHour, @NonNull TextView tvClockTimeHourAm,
      @NonNull TextView tvReminderExampleText, @NonNull TextView tvTitle,
      @NonNull ImageView vButtonBackground, @NonNull View vClockTime, @NonNull ImageView vClose,
      @NonNull View vPermission) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivClock = ivClock;
    this.tvClockTimeHour = tvClockTimeHour;
    this.tvClockTimeHourAm = tvClockTimeHourAm;
    this.tvReminderExampleText = tvReminderExampleText;
    this.tvTitle = tvTitle;
    this.vButtonBackground = vButtonBackground;
    this.vClockTime = vClockTime;
    this.vClose = vClose;
    this.vPermission = vPermission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReminderSetupIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only contributes layout params during inflation; it must be non-null when
   * attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static FragmentReminderSetupIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reminder_setup_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReminderSetupIntroBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // Ten lookups run in declaration order; for example, if tvReminderExampleText is absent, the
      // first four succeed, id is left at R.id.tvReminderExampleText, and the last five are
      // skipped.
      id = R.id.btn_action;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.ivClock;
      ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.tvClockTimeHour;
      TextView tvClockTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (tvClockTimeHour == null) {
        break missingId;
      }

      id = R.id.tvClockTimeHourAm;
      TextView tvClockTimeHourAm = ViewBindings.findChildViewById(rootView, id);
      if (tvClockTimeHourAm == null) {
        break missingId;
      }

      id = R.id.tvReminderExampleText;
      TextView tvReminderExampleText = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderExampleText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vButtonBackground;
      ImageView vButtonBackground = ViewBindings.findChildViewById(rootView, id);
      if (vButtonBackground == null) {
        break missingId;
      }

      id = R.id.vClockTime;
      // The lookup's declared type is View, so unlike the ImageView and TextView lookups here it
      // cannot throw ClassCastException.
      View vClockTime = ViewBindings.findChildViewById(rootView, id);
      if (vClockTime == null) {
        break missingId;
      }

      id = R.id.vClose;
      ImageView vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      id = R.id.vPermission;
      View vPermission = ViewBindings.findChildViewById(rootView, id);
      if (vPermission == null) {
        break missingId;
      }

      // Only reached when every lookup found its view; the root must be a ConstraintLayout for
      // this cast.
      return new FragmentReminderSetupIntroBinding((ConstraintLayout) rootView, btnAction, ivClock,
          tvClockTimeHour, tvClockTimeHourAm, tvReminderExampleText, tvTitle, vButtonBackground,
          vClockTime, vClose, vPermission);
    }
    // Produces a package:id/entry name so the message identifies the missing view, for example one
    // ending in id/vClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
