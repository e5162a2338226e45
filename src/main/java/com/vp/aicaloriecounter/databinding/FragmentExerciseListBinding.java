/*
 * Binds nine child views of the fragment_exercise_list layout, among them an EditText, a Group and
 * two RecyclerViews, to non-null fields. The inflate overloads inflate the layout and pass the
 * root to bind. bind resolves each view by id in field order and throws a NullPointerException
 * naming the first id it cannot find, so a returned binding has every field set. getRoot returns
 * the root cast to ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vp.aicaloriecounter.R;

public final class FragmentExerciseListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * A ConstraintLayout Group is itself a View whose visibility is applied to the views it
   * references, so changing this field's visibility shows or hides several views together.
   */
  @NonNull
  public final Group groupRecent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rvRecent;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TextView tvRecentLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vSearch;

  private FragmentExerciseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull Group groupRecent, @NonNull ImageView ivClose,
      @NonNull ImageView ivSearch, @NonNull RecyclerView rvRecent, @NonNull RecyclerView rvSearch,
      @NonNull TextView tvRecentLabel, @NonNull TextView tvTitle, @NonNull View vSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.groupRecent = groupRecent;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.rvRecent = rvRecent;
    this.rvSearch = rvSearch;
    this.tvRecentLabel = tvRecentLabel;
    this.tvTitle = tvTitle;
    this.vSearch = vSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExerciseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attach, so the root is
    // built without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExerciseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, but a non-null parent still lets it create matching
    // layout params. The attach is done below, and only when requested. A true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_exercise_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExerciseListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.groupRecent;
      Group groupRecent = ViewBindings.findChildViewById(rootView, id);
      if (groupRecent == null) {
        break missingId;
      }

      id = R.id.ivClose;
      // The id ivClose is also bound by the exercise confirmation binding. Lookups stay within
      // this root, so the two do not clash.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rvRecent;
      RecyclerView rvRecent = ViewBindings.findChildViewById(rootView, id);
      if (rvRecent == null) {
        break missingId;
      }

      id = R.id.rvSearch;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.tvRecentLabel;
      TextView tvRecentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vSearch;
      View vSearch = ViewBindings.findChildViewById(rootView, id);
      if (vSearch == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root throws a
      // ClassCastException here, after all the lookups have succeeded.
      return new FragmentExerciseListBinding((ConstraintLayout) rootView, etSearch, groupRecent,
          ivClose, ivSearch, rvRecent, rvSearch, tvRecentLabel, tvTitle, vSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
