/*
 * Binds the layout_chat_bar layout: an AppCompatEditText, etChat; three ImageViews, ivCamera,
 * ivChatButton and ivMic; a TextView, tvListening; and a plain View, vButtonSpace; all under a
 * ConstraintLayout root. Inflation always ends in bind. bind resolves the six children once, in
 * declaration order, and throws on the first missing ID rather than return a binding with a null
 * field.
 */
package com.vp.aicaloriecounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vp.aicaloriecounter.R;

public final class LayoutChatBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etChat;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivChatButton;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final TextView tvListening;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View vButtonSpace;

  private LayoutChatBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etChat, @NonNull ImageView ivCamera,
      @NonNull ImageView ivChatButton, @NonNull ImageView ivMic, @NonNull TextView tvListening,
      @NonNull View vButtonSpace) {
    this.rootView = rootView;
    this.etChat = etChat;
    this.ivCamera = ivCamera;
    this.ivChatButton = ivChatButton;
    this.ivMic = ivMic;
    this.tvListening = tvListening;
    this.vButtonSpace = vButtonSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies the parent's layout params to the root
    // without attaching it. Attaching is done by the addView call below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_chat_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etChat;
      // findChildViewById returns the view typed for the variable, so a view with this ID but
      // another class fails here with ClassCastException.
      AppCompatEditText etChat = ViewBindings.findChildViewById(rootView, id);
      if (etChat == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivChatButton;
      ImageView ivChatButton = ViewBindings.findChildViewById(rootView, id);
      if (ivChatButton == null) {
        break missingId;
      }

      id = R.id.ivMic;
      ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.tvListening;
      TextView tvListening = ViewBindings.findChildViewById(rootView, id);
      if (tvListening == null) {
        break missingId;
      }

      // vButtonSpace is checked last, so the error names it only if the five views before it were
      // all found.
      id = R.id.vButtonSpace;
      View vButtonSpace = ViewBindings.findChildViewById(rootView, id);
      if (vButtonSpace == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new LayoutChatBarBinding((ConstraintLayout) rootView, etChat, ivCamera, ivChatButton,
          ivMic, tvListening, vButtonSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
