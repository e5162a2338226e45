/*
 * Binds the meal-details layout to typed references for its delete control, detail toggle views,
 * food name and details text, divider and two RecyclerViews. inflate builds the tree and passes
 * its root to bind. bind resolves all ten children in a fixed order and then calls the private
 * constructor. If a lookup fails, bind throws a NullPointerException with the missing id's
 * resource name. The binding assigns no adapters, text or click handlers.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vp.aicaloriecounter.R;

public final class ViewMealDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btDelete;

  @NonNull
  public final ImageView ivShowDetails;

  /**
   * Only the view reference is held; the binding sets no adapter or layout manager, so callers
   * must set both before items appear.
   */
  @NonNull
  public final RecyclerView rvMainProperties;

  /**
   * Same as rvMainProperties: the caller must supply the adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rvPortionDetails;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvFoodName;

  @NonNull
  public final TextView tvShowDetails;

  @NonNull
  public final View vDelete;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vToggleDetails;

  private ViewMealDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btDelete,
      @NonNull ImageView ivShowDetails, @NonNull RecyclerView rvMainProperties,
      @NonNull RecyclerView rvPortionDetails, @NonNull TextView tvDetails,
      @NonNull TextView tvFoodName, @NonNull TextView tvShowDetails, @NonNull View vDelete,
      @NonNull View vDivider, @NonNull View vToggleDetails) {
    this.rootView = rootView;
    this.btDelete = btDelete;
    this.ivShowDetails = ivShowDetails;
    this.rvMainProperties = rvMainProperties;
    this.rvPortionDetails = rvPortionDetails;
    this.tvDetails = tvDetails;
    this.tvFoodName = tvFoodName;
    this.tvShowDetails = tvShowDetails;
    this.vDelete = vDelete;
    this.vDivider = vDivider;
    this.vToggleDetails = vToggleDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMealDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree with no parent layout params; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMealDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind expects;
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.view_meal_details, parent, false);
    // A true flag with a null parent throws on addView, so callers passing true must also pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMealDetailsBinding bind(@NonNull View rootView) {
    // Stop at the first missing child and report its resource name.
    int id;
    // Each failure breaks out past the return with id left at the failing lookup. Order matters
    // for the report: with both btDelete and vDivider missing, only btDelete is named.
    missingId: {
      id = R.id.btDelete;
      ImageView btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.ivShowDetails;
      ImageView ivShowDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivShowDetails == null) {
        break missingId;
      }

      // Resource ids mix snake_case and camelCase, but field names are camelCase either way;
      // rv_main_properties maps to rvMainProperties.
      id = R.id.rv_main_properties;
      RecyclerView rvMainProperties = ViewBindings.findChildViewById(rootView, id);
      if (rvMainProperties == null) {
        break missingId;
      }

      id = R.id.rv_portion_details;
      RecyclerView rvPortionDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvPortionDetails == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvFoodName;
      TextView tvFoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodName == null) {
        break missingId;
      }

      id = R.id.tvShowDetails;
      TextView tvShowDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvShowDetails == null) {
        break missingId;
      }

      id = R.id.vDelete;
      View vDelete = ViewBindings.findChildViewById(rootView, id);
      if (vDelete == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_toggle_details;
      View vToggleDetails = ViewBindings.findChildViewById(rootView, id);
      if (vToggleDetails == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new ViewMealDetailsBinding((ConstraintLayout) rootView, btDelete, ivShowDetails,
          rvMainProperties, rvPortionDetails, tvDetails, tvFoodName, tvShowDetails, vDelete,
          vDivider, vToggleDetails);
    }
    // Builds the exception message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
