/*
 * Binds a screen that wraps the custom-food form. bind finds the included view layoutEdit and
 * passes it to FragmentCustomFoodBinding.bind, so the edit screen reuses the same form fields
 * instead of declaring its own. A failure can therefore come from either level, naming layoutEdit
 * itself or the first absent view inside the form.
 */
package com.vp.aicaloriecounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vp.aicaloriecounter.R;

public final class FragmentEditFoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentCustomFoodBinding layoutEdit;

  private FragmentEditFoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentCustomFoodBinding layoutEdit) {
    this.rootView = rootView;
    this.layoutEdit = layoutEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditFoodBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the view that is missing.
    int id;
    missingId: {
      id = R.id.layoutEdit;
      View layoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdit == null) {
        break missingId;
      }
      // The nested bind also casts layoutEdit to NestedScrollView and requires all twenty-one form
      // views, throwing its own exception before this binding is created.
      FragmentCustomFoodBinding binding_layoutEdit = FragmentCustomFoodBinding.bind(layoutEdit);

      return new FragmentEditFoodBinding((ConstraintLayout) rootView, binding_layoutEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
