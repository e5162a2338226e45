/*
 * Supplies typed access to a daily consumption row made of an icon, a ProgressBar, a spacing view
 * and three TextViews. inflate loads the row and passes the root to bind, which collects the six
 * children by ID and constructs the binding. No values are set on the views here, so showing
 * progress or text is left to the caller.
 */
package com.vp.aicaloriecounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vp.aicaloriecounter.R;

public final class ItemDailyConsumptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Found under the ID progress_bar, not progressBar; the field name and the layout ID differ in
   * form.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvActual;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vIconSpace;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ItemDailyConsumptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ProgressBar progressBar, @NonNull TextView tvActual,
      @NonNull TextView tvMax, @NonNull TextView tvTitle, @NonNull View vIconSpace) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.progressBar = progressBar;
    this.tvActual = tvActual;
    this.tvMax = tvMax;
    this.tvTitle = tvTitle;
    this.vIconSpace = vIconSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_daily_consumption, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. With a null parent this call would throw, so
      // that combination must not be passed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyConsumptionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups follow the order ivIcon, progress_bar, tvActual, tvMax, tvTitle, vIconSpace. If only
    // tvMax is missing, three lookups succeed and the message names the tvMax ID.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvActual;
      TextView tvActual = ViewBindings.findChildViewById(rootView, id);
      if (tvActual == null) {
        break missingId;
      }

      id = R.id.tvMax;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vIconSpace;
      View vIconSpace = ViewBindings.findChildViewById(rootView, id);
      if (vIconSpace == null) {
        break missingId;
      }

      return new ItemDailyConsumptionBinding((ConstraintLayout) rootView, ivIcon, progressBar,
          tvActual, tvMax, tvTitle, vIconSpace);
    }
    // getResourceName turns the numeric ID into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
