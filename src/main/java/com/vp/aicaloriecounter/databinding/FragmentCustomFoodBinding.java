/*
 * Wraps the custom-food form layout. The inflate methods build the view tree from
 * R.layout.fragment_custom_food and pass it to bind, which looks up each required child by id and
 * stores it in a final field, so callers reach the form's inputs, labels, back icon and action
 * button without their own lookups. Binding is all-or-nothing: one absent view makes bind throw
 * rather than return a partly filled object. FragmentEditFoodBinding calls this same bind on an
 * included copy of the layout, so an id changed here affects that screen too.
 */
package com.vp.aicaloriecounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vp.aicaloriecounter.R;

public final class FragmentCustomFoodBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind casts the passed root to NestedScrollView, so
   * the layout's top element must be of that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Found under the id btn_action, which does not match the field name, so renaming either side
   * means the lookup in bind must be changed to match.
   */
  @NonNull
  public final AppCompatButton btnAction;

  /**
   * Text inputs for the form, each non-null once bind returns. The binding only holds the views;
   * reading and checking their text is left to the caller.
   */
  @NonNull
  public final EditText etBrandInput;

  @NonNull
  public final EditText etCaloriesInput;

  @NonNull
  public final EditText etCarbsInput;

  @NonNull
  public final EditText etFatInput;

  @NonNull
  public final EditText etNameInput;

  @NonNull
  public final EditText etProteinInput;

  @NonNull
  public final EditText etServingAmountInput;

  @NonNull
  public final EditText etServingInput;

  @NonNull
  public final ImageView ivBack;

  /**
   * Labels paired with the inputs. bind requires every one of them, including tvOptionalLabel, so
   * removing a label from the layout makes binding fail even if no code reads the field.
   */
  @NonNull
  public final TextView tvBrandLabel;

  @NonNull
  public final TextView tvCaloriesLabel;

  @NonNull
  public final TextView tvCarbsLabel;

  @NonNull
  public final TextView tvFatLabel;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvOptionalLabel;

  @NonNull
  public final TextView tvProteinLabel;

  @NonNull
  public final TextView tvServingAmountLabel;

  @NonNull
  public final TextView tvServingLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as ImageView, so the view under id vButtonBackground must be an ImageView or a
   * subclass; otherwise the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ImageView vButtonBackground;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentCustomFoodBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnAction, @NonNull EditText etBrandInput,
      @NonNull EditText etCaloriesInput, @NonNull EditText etCarbsInput,
      @NonNull EditText etFatInput, @NonNull EditText etNameInput,
      @NonNull EditText etProteinInput, @NonNull EditText etServingAmountInput,
      @NonNull EditText etServingInput, @NonNull ImageView ivBack, @NonNull TextView tvBrandLabel,
      @NonNull TextView tvCaloriesLabel, @NonNull TextView tvCarbsLabel,
      @NonNull TextView tvFatLabel, @NonNull TextView tvNameLabel,
      @NonNull TextView tvOptionalLabel, @NonNull TextView tvProteinLabel,
      @NonNull TextView tvServingAmountLabel, @NonNull TextView tvServingLabel,
      @NonNull TextView tvTitle, @NonNull ImageView vButtonBackground) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.etBrandInput = etBrandInput;
    this.etCaloriesInput = etCaloriesInput;
    this.etCarbsInput = etCarbsInput;
    this.etFatInput = etFatInput;
    this.etNameInput = etNameInput;
    this.etProteinInput = etProteinInput;
    this.etServingAmountInput = etServingAmountInput;
    this.etServingInput = etServingInput;
    this.ivBack = ivBack;
    this.tvBrandLabel = tvBrandLabel;
    this.tvCaloriesLabel = tvCaloriesLabel;
    this.tvCarbsLabel = tvCarbsLabel;
    this.tvFatLabel = tvFatLabel;
    this.tvNameLabel = tvNameLabel;
    this.tvOptionalLabel = tvOptionalLabel;
    this.tvProteinLabel = tvProteinLabel;
    this.tvServingAmountLabel = tvServingAmountLabel;
    this.tvServingLabel = tvServingLabel;
    this.tvTitle = tvTitle;
    this.vButtonBackground = vButtonBackground;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout params from a container and
    // the caller must add it to one itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so parent only supplies layout params and the
    // addView below does any attaching. This means parent must be non-null whenever attachToParent
    // is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_custom_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attachment, so a missing view throws only after root may already have been
    // added to parent.
    return bind(root);
  }

  /**
   * Checks the required views in a fixed order, from btn_action through vButtonBackground, and
   * that order decides which id is reported. For example, if both etFatInput and tvTitle are
   * absent, the block is left at the etFatInput check with id holding R.id.etFatInput, and tvTitle
   * is never looked up.
   */
  @NonNull
  public static FragmentCustomFoodBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_action;
      AppCompatButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.etBrandInput;
      EditText etBrandInput = ViewBindings.findChildViewById(rootView, id);
      if (etBrandInput == null) {
        break missingId;
      }

      id = R.id.etCaloriesInput;
      EditText etCaloriesInput = ViewBindings.findChildViewById(rootView, id);
      if (etCaloriesInput == null) {
        break missingId;
      }

      id = R.id.etCarbsInput;
      EditText etCarbsInput = ViewBindings.findChildViewById(rootView, id);
      if (etCarbsInput == null) {
        break missingId;
      }

      id = R.id.etFatInput;
      EditText etFatInput = ViewBindings.findChildViewById(rootView, id);
      if (etFatInput == null) {
        break missingId;
      }

      id = R.id.etNameInput;
      EditText etNameInput = ViewBindings.findChildViewById(rootView, id);
      if (etNameInput == null) {
        break missingId;
      }

      id = R.id.etProteinInput;
      EditText etProteinInput = ViewBindings.findChildViewById(rootView, id);
      if (etProteinInput == null) {
        break missingId;
      }

      id = R.id.etServingAmountInput;
      EditText etServingAmountInput = ViewBindings.findChildViewById(rootView, id);
      if (etServingAmountInput == null) {
        break missingId;
      }

      id = R.id.etServingInput;
      EditText etServingInput = ViewBindings.findChildViewById(rootView, id);
      if (etServingInput == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvBrandLabel;
      TextView tvBrandLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandLabel == null) {
        break missingId;
      }

      id = R.id.tvCaloriesLabel;
      TextView tvCaloriesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCaloriesLabel == null) {
        break missingId;
      }

      id = R.id.tvCarbsLabel;
      TextView tvCarbsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarbsLabel == null) {
        break missingId;
      }

      id = R.id.tvFatLabel;
      TextView tvFatLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFatLabel == null) {
        break missingId;
      }

      id = R.id.tvNameLabel;
      TextView tvNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLabel == null) {
        break missingId;
      }

      id = R.id.tvOptionalLabel;
      TextView tvOptionalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionalLabel == null) {
        break missingId;
      }

      id = R.id.tvProteinLabel;
      TextView tvProteinLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProteinLabel == null) {
        break missingId;
      }

      id = R.id.tvServingAmountLabel;
      TextView tvServingAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvServingAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvServingLabel;
      TextView tvServingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvServingLabel == null) {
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

      // Reached only when all twenty-one lookups have succeeded. The cast needs rootView itself to
      // be a NestedScrollView and throws a ClassCastException otherwise.
      return new FragmentCustomFoodBinding((NestedScrollView) rootView, btnAction, etBrandInput,
          etCaloriesInput, etCarbsInput, etFatInput, etNameInput, etProteinInput,
          etServingAmountInput, etServingInput, ivBack, tvBrandLabel, tvCaloriesLabel, tvCarbsLabel,
          tvFatLabel, tvNameLabel, tvOptionalLabel, tvProteinLabel, tvServingAmountLabel,
          tvServingLabel, tvTitle, vButtonBackground);
    }
    // Turns the numeric id into its package, type and entry name, so the exception message names
    // the absent view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as a NullPointerException, so a caller that handles binding errors must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
