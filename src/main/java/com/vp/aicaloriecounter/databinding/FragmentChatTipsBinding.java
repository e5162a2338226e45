/*
 * Binds the fragment_chat_tips layout and holds sixteen of its child views. Four are text views
 * for titles, messages and button labels, and three are images for the arrow, background and icon.
 * The other nine are plain View references for the chat field, camera, mic, chat button, a button
 * area and vFirst through vFourth. inflate creates the view tree and passes its root to bind,
 * which resolves every child by ID beneath the root and stops with an exception at the first one
 * missing. Fields typed as View expose only the base View API, so anything specific to their
 * actual class needs a cast.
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

public final class FragmentChatTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, like ivCamera, ivChatButton, ivMic, vButton and vFirst through vFourth. Only
   * View methods are available on these without a cast, and a cast to the wrong class fails at run
   * time.
   */
  @NonNull
  public final View etChat;

  @NonNull
  public final View ivCamera;

  @NonNull
  public final View ivChatButton;

  @NonNull
  public final View ivMic;

  @NonNull
  public final TextView tvButtonStep;

  @NonNull
  public final TextView tvButtonText;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vArrow;

  @NonNull
  public final ImageView vBackground;

  @NonNull
  public final View vButton;

  @NonNull
  public final View vFirst;

  @NonNull
  public final View vFourth;

  @NonNull
  public final ImageView vIcon;

  @NonNull
  public final View vSecond;

  @NonNull
  public final View vThird;

  /**
   * Parameters are in alphabetical order by field name, matching both the lookup order in bind and
   * the argument list at its return.
   */
  private FragmentChatTipsBinding(@NonNull ConstraintLayout rootView, @NonNull View etChat,
      @NonNull View ivCamera, @NonNull View ivChatButton, @NonNull View ivMic,
      @NonNull TextView tvButtonStep, @NonNull TextView tvButtonText, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle, @NonNull ImageView vArrow, @NonNull ImageView vBackground,
      @NonNull View vButton, @NonNull View vFirst, @NonNull View vFourth, @NonNull ImageView vIcon,
      @NonNull View vSecond, @NonNull View vThird) {
    this.rootView = rootView;
    this.etChat = etChat;
    this.ivCamera = ivCamera;
    this.ivChatButton = ivChatButton;
    this.ivMic = ivMic;
    this.tvButtonStep = tvButtonStep;
    this.tvButtonText = tvButtonText;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.vArrow = vArrow;
    this.vBackground = vBackground;
    this.vButton = vButton;
    this.vFirst = vFirst;
    this.vFourth = vFourth;
    this.vIcon = vIcon;
    this.vSecond = vSecond;
    this.vThird = vThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; the parent only supplies layout params. When
    // attachToParent is true, the addView below attaches the root, and a null parent then throws.
    View root = inflater.inflate(R.layout.fragment_chat_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatTipsBinding bind(@NonNull View rootView) {
    int id;
    // Sixteen lookups run in this order, and each writes id first. A break leaves id at the first
    // missing view, and any views after it are never searched.
    missingId: {
      id = R.id.etChat;
      // findChildViewById searches the hierarchy below rootView, not rootView itself, so each ID
      // must belong to a descendant of the root.
      View etChat = ViewBindings.findChildViewById(rootView, id);
      if (etChat == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      View ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivChatButton;
      View ivChatButton = ViewBindings.findChildViewById(rootView, id);
      if (ivChatButton == null) {
        break missingId;
      }

      id = R.id.ivMic;
      View ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.tvButtonStep;
      TextView tvButtonStep = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonStep == null) {
        break missingId;
      }

      id = R.id.tvButtonText;
      TextView tvButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonText == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vArrow;
      ImageView vArrow = ViewBindings.findChildViewById(rootView, id);
      if (vArrow == null) {
        break missingId;
      }

      id = R.id.vBackground;
      ImageView vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      id = R.id.vButton;
      View vButton = ViewBindings.findChildViewById(rootView, id);
      if (vButton == null) {
        break missingId;
      }

      id = R.id.vFirst;
      View vFirst = ViewBindings.findChildViewById(rootView, id);
      if (vFirst == null) {
        break missingId;
      }

      id = R.id.vFourth;
      View vFourth = ViewBindings.findChildViewById(rootView, id);
      if (vFourth == null) {
        break missingId;
      }

      id = R.id.vIcon;
      ImageView vIcon = ViewBindings.findChildViewById(rootView, id);
      if (vIcon == null) {
        break missingId;
      }

      id = R.id.vSecond;
      View vSecond = ViewBindings.findChildViewById(rootView, id);
      if (vSecond == null) {
        break missingId;
      }

      id = R.id.vThird;
      View vThird = ViewBindings.findChildViewById(rootView, id);
      if (vThird == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentChatTipsBinding((ConstraintLayout) rootView, etChat, ivCamera, ivChatButton,
          ivMic, tvButtonStep, tvButtonText, tvMessage, tvTitle, vArrow, vBackground, vButton,
          vFirst, vFourth, vIcon, vSecond, vThird);
    }
    // The message uses the resource name rather than the integer ID. For example, if only vThird
    // is missing, all fifteen earlier lookups succeed and the exception names vThird's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
