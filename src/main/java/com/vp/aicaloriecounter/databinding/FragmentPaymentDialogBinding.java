/*
 * Offers typed access to the six required views of the fragment_payment_dialog layout. Either
 * inflate overload produces the root and passes it to bind. bind verifies each child in order,
 * starting with btSkip, and constructs the binding only when all six exist, so every public field
 * is non-null. The same checks apply when bind is called directly on a tree inflated elsewhere.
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

public final class FragmentPaymentDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btSkip;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextView tvOfferMessage;

  @NonNull
  public final TextView tvOfferSubtitle;

  @NonNull
  public final TextView tvOfferTitle;

  /**
   * Private, so bind is the only way to get an instance, after all six views have been found.
   */
  private FragmentPaymentDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btSkip, @NonNull TextView btnAction, @NonNull ImageView ivBackground,
      @NonNull TextView tvOfferMessage, @NonNull TextView tvOfferSubtitle,
      @NonNull TextView tvOfferTitle) {
    this.rootView = rootView;
    this.btSkip = btSkip;
    this.btnAction = btnAction;
    this.ivBackground = ivBackground;
    this.tvOfferMessage = tvOfferMessage;
    this.tvOfferSubtitle = tvOfferSubtitle;
    this.tvOfferTitle = tvOfferTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done during inflation. Passing parent only lets the root's layout params
    // fit that container, and attaching follows below.
    View root = inflater.inflate(R.layout.fragment_payment_dialog, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentDialogBinding bind(@NonNull View rootView) {
    // Breaks out to the error path on the first required view that is missing.
    int id;
    // Every lookup first writes its ID to id, so a break leaves the first missing view's ID there.
    // For example, if btSkip is found but btn_action is not, the error names btn_action and
    // ivBackground onward are skipped.
    missingId: {
      id = R.id.btSkip;
      TextView btSkip = ViewBindings.findChildViewById(rootView, id);
      if (btSkip == null) {
        break missingId;
      }

      id = R.id.btn_action;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.tvOfferMessage;
      TextView tvOfferMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferMessage == null) {
        break missingId;
      }

      id = R.id.tvOfferSubtitle;
      TextView tvOfferSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferSubtitle == null) {
        break missingId;
      }

      id = R.id.tvOfferTitle;
      TextView tvOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new FragmentPaymentDialogBinding((ConstraintLayout) rootView, btSkip, btnAction,
          ivBackground, tvOfferMessage, tvOfferSubtitle, tvOfferTitle);
    }
    // Converts id into its full resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
