/*
 * Wraps the views of the fragment_profile layout in one object whose public final fields give
 * typed access to each of them. Either inflate method builds the view tree from
 * R.layout.fragment_profile, optionally adds it to a parent, and passes the root to bind. bind
 * looks up every required child by ID in a fixed order, stops at the first one that is absent and
 * throws with that ID's resource name, and otherwise passes all views to the private constructor.
 * An instance therefore exists only after every lookup has succeeded, and each field then stays
 * fixed for the life of the binding.
 */
package com.vp.aicaloriecounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vp.aicaloriecounter.R;
import com.vp.aicaloriecounter.presentation.widgets.listTile.ListTile;

/**
 * Implementing ViewBinding makes getRoot the common entry point for code that handles bindings
 * generically. Because the constructor is private, the only way to get an instance is through bind
 * or one of the inflate methods.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private and exposed through getRoot. bind stores the exact
   * view it was given, cast to NestedScrollView, so a root of another class fails before this
   * field is ever set.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as plain View, so callers get only View methods here unless they cast it themselves. The
   * same holds for every other field declared as View.
   */
  @NonNull
  public final View btnAction;

  @NonNull
  public final ImageView btnIcon;

  @NonNull
  public final TextView btnText;

  /**
   * A ConstraintLayout Group draws nothing itself. Changing its visibility applies that visibility
   * to the views it references in the layout, so this one field controls several views at once.
   */
  @NonNull
  public final Group groupGoPro;

  @NonNull
  public final ImageView ivArrowActivity;

  @NonNull
  public final ImageView ivArrowCaloriesGoal;

  @NonNull
  public final ImageView ivArrowCarbsGoal;

  @NonNull
  public final ImageView ivArrowFatGoal;

  @NonNull
  public final ImageView ivArrowHeight;

  @NonNull
  public final ImageView ivArrowProteinGoal;

  @NonNull
  public final ImageView ivArrowWeight;

  @NonNull
  public final ImageView ivArrowWeightGoal;

  @NonNull
  public final ImageView ivIconActivity;

  @NonNull
  public final ImageView ivIconCaloriesGoal;

  @NonNull
  public final ImageView ivIconCarbsGoal;

  @NonNull
  public final ImageView ivIconFatGoal;

  @NonNull
  public final ImageView ivIconHeight;

  @NonNull
  public final ImageView ivIconProteinGoal;

  @NonNull
  public final ImageView ivIconWeight;

  @NonNull
  public final ImageView ivIconWeightGoal;

  /**
   * Like the other lt fields typed View, this one is looked up as a plain View. The fields typed
   * ListTile expose that class's own methods directly.
   */
  @NonNull
  public final View ltActivity;

  /**
   * One of the fields typed ListTile. bind assigns whatever findChildViewById returns to this
   * type, so the view with ID lt_breakfast must be a ListTile or binding fails with a
   * ClassCastException.
   */
  @NonNull
  public final ListTile ltBreakfast;

  @NonNull
  public final View ltCaloriesGoal;

  @NonNull
  public final View ltCarbsGoal;

  @NonNull
  public final ListTile ltDinnerTime;

  @NonNull
  public final View ltFatGoal;

  @NonNull
  public final ListTile ltGiveFeedback;

  @NonNull
  public final View ltHeight;

  @NonNull
  public final ListTile ltLunchTime;

  @NonNull
  public final ListTile ltPrivacy;

  @NonNull
  public final View ltProteinGoal;

  @NonNull
  public final ListTile ltRate;

  @NonNull
  public final ListTile ltTerms;

  @NonNull
  public final View ltWeight;

  @NonNull
  public final View ltWeightGoal;

  @NonNull
  public final ListTile ltWeightLog;

  /**
   * Declared as ImageView, and bind looks it up as one, so only ImageView methods apply to it. The
   * other two tvDot fields follow the same rule.
   */
  @NonNull
  public final ImageView tvDotCarbsGoal;

  @NonNull
  public final ImageView tvDotFatGoal;

  @NonNull
  public final ImageView tvDotProteinGoal;

  @NonNull
  public final TextView tvEndActivity;

  @NonNull
  public final TextView tvEndCaloriesGoal;

  @NonNull
  public final TextView tvEndCarbsGoal;

  @NonNull
  public final TextView tvEndFatGoal;

  @NonNull
  public final TextView tvEndHeight;

  @NonNull
  public final TextView tvEndProteinGoal;

  @NonNull
  public final TextView tvEndWeight;

  @NonNull
  public final TextView tvEndWeightGoal;

  /**
   * Every public field holds a strong reference to its view. A binding kept alive after its
   * hierarchy is dropped therefore keeps all of these views reachable too.
   */
  @NonNull
  public final TextView tvGreeting;

  @NonNull
  public final TextView tvLabelGoal;

  @NonNull
  public final TextView tvLabelMyDetails;

  @NonNull
  public final TextView tvLabelReminders;

  @NonNull
  public final TextView tvLabelSupport;

  @NonNull
  public final TextView tvMiddleCarbsGoal;

  @NonNull
  public final TextView tvMiddleFatGoal;

  @NonNull
  public final TextView tvMiddleProteinGoal;

  @NonNull
  public final TextView tvTitleActivity;

  @NonNull
  public final TextView tvTitleCaloriesGoal;

  @NonNull
  public final TextView tvTitleCarbsGoal;

  @NonNull
  public final TextView tvTitleFatGoal;

  @NonNull
  public final TextView tvTitleHeight;

  @NonNull
  public final TextView tvTitleProteinGoal;

  @NonNull
  public final TextView tvTitleWeight;

  @NonNull
  public final TextView tvTitleWeightGoal;

  /**
   * The four v fields are plain Views that bind finds last. A layout missing one of them reports
   * that ID only after every earlier lookup has succeeded.
   */
  @NonNull
  public final View vDetails;

  @NonNull
  public final View vGoals;

  @NonNull
  public final View vReminders;

  @NonNull
  public final View vSupport;

  /**
   * Takes every view by position and only stores them; bind is its sole caller here. Dozens of
   * parameters share the types TextView and ImageView. If the argument order in bind and the
   * parameter order here drift apart, the code still compiles but fields end up pointing at the
   * wrong views.
   */
  private FragmentProfileBinding(@NonNull NestedScrollView rootView, @NonNull View btnAction,
      @NonNull ImageView btnIcon, @NonNull TextView btnText, @NonNull Group groupGoPro,
      @NonNull ImageView ivArrowActivity, @NonNull ImageView ivArrowCaloriesGoal,
      @NonNull ImageView ivArrowCarbsGoal, @NonNull ImageView ivArrowFatGoal,
      @NonNull ImageView ivArrowHeight, @NonNull ImageView ivArrowProteinGoal,
      @NonNull ImageView ivArrowWeight, @NonNull ImageView ivArrowWeightGoal,
      @NonNull ImageView ivIconActivity, @NonNull ImageView ivIconCaloriesGoal,
      @NonNull ImageView ivIconCarbsGoal, @NonNull ImageView ivIconFatGoal,
      @NonNull ImageView ivIconHeight, @NonNull ImageView ivIconProteinGoal,
      @NonNull ImageView ivIconWeight, @NonNull ImageView ivIconWeightGoal,
      @NonNull View ltActivity, @NonNull ListTile ltBreakfast, @NonNull View ltCaloriesGoal,
      @NonNull View ltCarbsGoal, @NonNull ListTile ltDinnerTime, @NonNull View ltFatGoal,
      @NonNull ListTile ltGiveFeedback, @NonNull View ltHeight, @NonNull ListTile ltLunchTime,
      @NonNull ListTile ltPrivacy, @NonNull View ltProteinGoal, @NonNull ListTile ltRate,
      @NonNull ListTile ltTerms, @NonNull View ltWeight, @NonNull View ltWeightGoal,
      @NonNull ListTile ltWeightLog, @NonNull ImageView tvDotCarbsGoal,
      @NonNull ImageView tvDotFatGoal, @NonNull ImageView tvDotProteinGoal,
      @NonNull TextView tvEndActivity, @NonNull TextView tvEndCaloriesGoal,
      @NonNull TextView tvEndCarbsGoal, @NonNull TextView tvEndFatGoal,
      @NonNull TextView tvEndHeight, @NonNull TextView tvEndProteinGoal,
      @NonNull TextView tvEndWeight, @NonNull TextView tvEndWeightGoal, @NonNull TextView tvGreeting,
      @NonNull TextView tvLabelGoal, @NonNull TextView tvLabelMyDetails,
      @NonNull TextView tvLabelReminders, @NonNull TextView tvLabelSupport,
      @NonNull TextView tvMiddleCarbsGoal, @NonNull TextView tvMiddleFatGoal,
      @NonNull TextView tvMiddleProteinGoal, @NonNull TextView tvTitleActivity,
      @NonNull TextView tvTitleCaloriesGoal, @NonNull TextView tvTitleCarbsGoal,
      @NonNull TextView tvTitleFatGoal, @NonNull TextView tvTitleHeight,
      @NonNull TextView tvTitleProteinGoal, @NonNull TextView tvTitleWeight,
      @NonNull TextView tvTitleWeightGoal, @NonNull View vDetails, @NonNull View vGoals,
      @NonNull View vReminders, @NonNull View vSupport) {
    // No null checks happen here. The non-null guarantee on each field rests on bind having
    // rejected every missing view before it calls this constructor.
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnIcon = btnIcon;
    this.btnText = btnText;
    this.groupGoPro = groupGoPro;
    this.ivArrowActivity = ivArrowActivity;
    this.ivArrowCaloriesGoal = ivArrowCaloriesGoal;
    this.ivArrowCarbsGoal = ivArrowCarbsGoal;
    this.ivArrowFatGoal = ivArrowFatGoal;
    this.ivArrowHeight = ivArrowHeight;
    this.ivArrowProteinGoal = ivArrowProteinGoal;
    this.ivArrowWeight = ivArrowWeight;
    this.ivArrowWeightGoal = ivArrowWeightGoal;
    this.ivIconActivity = ivIconActivity;
    this.ivIconCaloriesGoal = ivIconCaloriesGoal;
    this.ivIconCarbsGoal = ivIconCarbsGoal;
    this.ivIconFatGoal = ivIconFatGoal;
    this.ivIconHeight = ivIconHeight;
    this.ivIconProteinGoal = ivIconProteinGoal;
    this.ivIconWeight = ivIconWeight;
    this.ivIconWeightGoal = ivIconWeightGoal;
    this.ltActivity = ltActivity;
    this.ltBreakfast = ltBreakfast;
    this.ltCaloriesGoal = ltCaloriesGoal;
    this.ltCarbsGoal = ltCarbsGoal;
    this.ltDinnerTime = ltDinnerTime;
    this.ltFatGoal = ltFatGoal;
    this.ltGiveFeedback = ltGiveFeedback;
    this.ltHeight = ltHeight;
    this.ltLunchTime = ltLunchTime;
    this.ltPrivacy = ltPrivacy;
    this.ltProteinGoal = ltProteinGoal;
    this.ltRate = ltRate;
    this.ltTerms = ltTerms;
    this.ltWeight = ltWeight;
    this.ltWeightGoal = ltWeightGoal;
    this.ltWeightLog = ltWeightLog;
    this.tvDotCarbsGoal = tvDotCarbsGoal;
    this.tvDotFatGoal = tvDotFatGoal;
    this.tvDotProteinGoal = tvDotProteinGoal;
    this.tvEndActivity = tvEndActivity;
    this.tvEndCaloriesGoal = tvEndCaloriesGoal;
    this.tvEndCarbsGoal = tvEndCarbsGoal;
    this.tvEndFatGoal = tvEndFatGoal;
    this.tvEndHeight = tvEndHeight;
    this.tvEndProteinGoal = tvEndProteinGoal;
    this.tvEndWeight = tvEndWeight;
    this.tvEndWeightGoal = tvEndWeightGoal;
    this.tvGreeting = tvGreeting;
    this.tvLabelGoal = tvLabelGoal;
    this.tvLabelMyDetails = tvLabelMyDetails;
    this.tvLabelReminders = tvLabelReminders;
    this.tvLabelSupport = tvLabelSupport;
    this.tvMiddleCarbsGoal = tvMiddleCarbsGoal;
    this.tvMiddleFatGoal = tvMiddleFatGoal;
    this.tvMiddleProteinGoal = tvMiddleProteinGoal;
    this.tvTitleActivity = tvTitleActivity;
    this.tvTitleCaloriesGoal = tvTitleCaloriesGoal;
    this.tvTitleCarbsGoal = tvTitleCarbsGoal;
    this.tvTitleFatGoal = tvTitleFatGoal;
    this.tvTitleHeight = tvTitleHeight;
    this.tvTitleProteinGoal = tvTitleProteinGoal;
    this.tvTitleWeight = tvTitleWeight;
    this.tvTitleWeightGoal = tvTitleWeightGoal;
    this.vDetails = vDetails;
    this.vGoals = vGoals;
    this.vReminders = vReminders;
    this.vSupport = vSupport;
  }

  /**
   * Returns the same object on every call. It is typed as NestedScrollView rather than View, so
   * callers can use scroll methods without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached tree. With a null parent and false, the attach branch in the
   * three-argument overload never runs, and the returned root has no parent.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must not be null. Otherwise parent.addView
   * throws NullPointerException after inflation has already happened.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that LayoutInflater returns the layout's own root.
    // Passing true would return parent instead, and bind would search the wrong view. A non-null
    // parent still lets the inflater derive layout params for the root.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // Attaching by hand after inflation keeps the root as the value later passed to bind. It still
    // reaches the same end state as inflating straight into parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // If any child is missing or has the wrong type, bind throws here, so the caller of inflate
    // sees that exception. When attaching, the root is already inside parent by this point.
    return bind(root);
  }

  /**
   * Looks up each field's view under rootView, in the same order as the fields, and builds the
   * binding only when all of them are found. Worked case: every view up to lt_calories_goal is
   * present but lt_carbs_goal is absent. id holds R.id.lt_carbs_goal when the break fires, the
   * return is skipped, and the exception names that ID, not any later view that may also be
   * absent.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // The labelled block gives every failed lookup one exit. break jumps over the return to the
    // code after the block, where id still holds the ID just tried. Assigning id before each
    // lookup keeps that value correct; swapping those two lines for any view would report the
    // previous view's ID instead.
    missingId: {
      // Each lookup stores its result in a local of the target field's type. findChildViewById is
      // generic, so a view of an incompatible class with this ID throws ClassCastException on
      // assignment instead of reaching the missing-ID path.
      id = R.id.btn_action;
      View btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnIcon;
      ImageView btnIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnIcon == null) {
        break missingId;
      }

      id = R.id.btnText;
      TextView btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      // A Group found here only references other views by ID. bind itself does not look those
      // referenced views up.
      id = R.id.groupGoPro;
      Group groupGoPro = ViewBindings.findChildViewById(rootView, id);
      if (groupGoPro == null) {
        break missingId;
      }

      id = R.id.iv_arrow_activity;
      ImageView ivArrowActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowActivity == null) {
        break missingId;
      }

      id = R.id.iv_arrow_calories_goal;
      ImageView ivArrowCaloriesGoal = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowCaloriesGoal == null) {
        break missingId;
      }

      id = R.id.iv_arrow_carbs_goal;
      ImageView ivArrowCarbsGoal = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowCarbsGoal == null) {
        break missingId;
      }

      id = R.id.iv_arrow_fat_goal;
      ImageView ivArrowFatGoal = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowFatGoal == null) {
        break missingId;
      }

      id = R.id.iv_arrow_height;
      ImageView ivArrowHeight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowHeight == null) {
        break missingId;
      }

      id = R.id.iv_arrow_protein_goal;
      ImageView ivArrowProteinGoal = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowProteinGoal == null) {
        break missingId;
      }

      id = R.id.iv_arrow_weight;
      ImageView ivArrowWeight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowWeight == null) {
        break missingId;
      }

      id = R.id.iv_arrow_weight_goal;
      ImageView ivArrowWeightGoal = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowWeightGoal == null) {
        break missingId;
      }

      id = R.id.iv_icon_activity;
      ImageView ivIconActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivIconActivity == null) {
        break missingId;
      }

      id = R.id.iv_icon_calories_goal;
      ImageView ivIconCaloriesGoal = ViewBindings.findChildViewById(rootView, id);
      if (ivIconCaloriesGoal == null) {
        break missingId;
      }

      id = R.id.iv_icon_carbs_goal;
      ImageView ivIconCarbsGoal = ViewBindings.findChildViewById(rootView, id);
      if (ivIconCarbsGoal == null) {
        break missingId;
      }

      id = R.id.iv_icon_fat_goal;
      ImageView ivIconFatGoal = ViewBindings.findChildViewById(rootView, id);
      if (ivIconFatGoal == null) {
        break missingId;
      }

      id = R.id.iv_icon_height;
      ImageView ivIconHeight = ViewBindings.findChildViewById(rootView, id);
      if (ivIconHeight == null) {
        break missingId;
      }

      id = R.id.iv_icon_protein_goal;
      ImageView ivIconProteinGoal = ViewBindings.findChildViewById(rootView, id);
      if (ivIconProteinGoal == null) {
        break missingId;
      }

      id = R.id.iv_icon_weight;
      ImageView ivIconWeight = ViewBindings.findChildViewById(rootView, id);
      if (ivIconWeight == null) {
        break missingId;
      }

      id = R.id.iv_icon_weight_goal;
      ImageView ivIconWeightGoal = ViewBindings.findChildViewById(rootView, id);
      if (ivIconWeightGoal == null) {
        break missingId;
      }

      // Looked up as plain View, so any view class is accepted for this ID. The same typing
      // applies to lt_calories_goal, lt_carbs_goal, lt_fat_goal, lt_height, lt_protein_goal,
      // lt_weight and lt_weight_goal.
      id = R.id.lt_activity;
      View ltActivity = ViewBindings.findChildViewById(rootView, id);
      if (ltActivity == null) {
        break missingId;
      }

      // Assigned to a ListTile local, so the view with this ID must be a ListTile. The same
      // applies to lt_dinner_time, lt_give_feedback, lt_lunch_time, lt_privacy, lt_rate, lt_terms
      // and lt_weightLog below.
      id = R.id.lt_breakfast;
      ListTile ltBreakfast = ViewBindings.findChildViewById(rootView, id);
      if (ltBreakfast == null) {
        break missingId;
      }

      id = R.id.lt_calories_goal;
      View ltCaloriesGoal = ViewBindings.findChildViewById(rootView, id);
      if (ltCaloriesGoal == null) {
        break missingId;
      }

      id = R.id.lt_carbs_goal;
      View ltCarbsGoal = ViewBindings.findChildViewById(rootView, id);
      if (ltCarbsGoal == null) {
        break missingId;
      }

      id = R.id.lt_dinner_time;
      ListTile ltDinnerTime = ViewBindings.findChildViewById(rootView, id);
      if (ltDinnerTime == null) {
        break missingId;
      }

      id = R.id.lt_fat_goal;
      View ltFatGoal = ViewBindings.findChildViewById(rootView, id);
      if (ltFatGoal == null) {
        break missingId;
      }

      id = R.id.lt_give_feedback;
      ListTile ltGiveFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ltGiveFeedback == null) {
        break missingId;
      }

      id = R.id.lt_height;
      View ltHeight = ViewBindings.findChildViewById(rootView, id);
      if (ltHeight == null) {
        break missingId;
      }

      id = R.id.lt_lunch_time;
      ListTile ltLunchTime = ViewBindings.findChildViewById(rootView, id);
      if (ltLunchTime == null) {
        break missingId;
      }

      id = R.id.lt_privacy;
      ListTile ltPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (ltPrivacy == null) {
        break missingId;
      }

      id = R.id.lt_protein_goal;
      View ltProteinGoal = ViewBindings.findChildViewById(rootView, id);
      if (ltProteinGoal == null) {
        break missingId;
      }

      id = R.id.lt_rate;
      ListTile ltRate = ViewBindings.findChildViewById(rootView, id);
      if (ltRate == null) {
        break missingId;
      }

      id = R.id.lt_terms;
      ListTile ltTerms = ViewBindings.findChildViewById(rootView, id);
      if (ltTerms == null) {
        break missingId;
      }

      id = R.id.lt_weight;
      View ltWeight = ViewBindings.findChildViewById(rootView, id);
      if (ltWeight == null) {
        break missingId;
      }

      id = R.id.lt_weight_goal;
      View ltWeightGoal = ViewBindings.findChildViewById(rootView, id);
      if (ltWeightGoal == null) {
        break missingId;
      }

      id = R.id.lt_weightLog;
      ListTile ltWeightLog = ViewBindings.findChildViewById(rootView, id);
      if (ltWeightLog == null) {
        break missingId;
      }

      // The three tv_dot IDs must resolve to ImageView instances, the type their fields declare.
      id = R.id.tv_dot_carbs_goal;
      ImageView tvDotCarbsGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvDotCarbsGoal == null) {
        break missingId;
      }

      id = R.id.tv_dot_fat_goal;
      ImageView tvDotFatGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvDotFatGoal == null) {
        break missingId;
      }

      id = R.id.tv_dot_protein_goal;
      ImageView tvDotProteinGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvDotProteinGoal == null) {
        break missingId;
      }

      id = R.id.tv_end_activity;
      TextView tvEndActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvEndActivity == null) {
        break missingId;
      }

      id = R.id.tv_end_calories_goal;
      TextView tvEndCaloriesGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvEndCaloriesGoal == null) {
        break missingId;
      }

      id = R.id.tv_end_carbs_goal;
      TextView tvEndCarbsGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvEndCarbsGoal == null) {
        break missingId;
      }

      id = R.id.tv_end_fat_goal;
      TextView tvEndFatGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvEndFatGoal == null) {
        break missingId;
      }

      id = R.id.tv_end_height;
      TextView tvEndHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvEndHeight == null) {
        break missingId;
      }

      id = R.id.tv_end_protein_goal;
      TextView tvEndProteinGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvEndProteinGoal == null) {
        break missingId;
      }

      id = R.id.tv_end_weight;
      TextView tvEndWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvEndWeight == null) {
        break missingId;
      }

      id = R.id.tv_end_weight_goal;
      TextView tvEndWeightGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvEndWeightGoal == null) {
        break missingId;
      }

      // Every TextView lookup is required. Removing any of these IDs from the layout makes every
      // bind call throw with that ID's name.
      id = R.id.tvGreeting;
      TextView tvGreeting = ViewBindings.findChildViewById(rootView, id);
      if (tvGreeting == null) {
        break missingId;
      }

      id = R.id.tvLabelGoal;
      TextView tvLabelGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelGoal == null) {
        break missingId;
      }

      id = R.id.tvLabelMyDetails;
      TextView tvLabelMyDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelMyDetails == null) {
        break missingId;
      }

      id = R.id.tvLabelReminders;
      TextView tvLabelReminders = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelReminders == null) {
        break missingId;
      }

      id = R.id.tvLabelSupport;
      TextView tvLabelSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSupport == null) {
        break missingId;
      }

      id = R.id.tv_middle_carbs_goal;
      TextView tvMiddleCarbsGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleCarbsGoal == null) {
        break missingId;
      }

      id = R.id.tv_middle_fat_goal;
      TextView tvMiddleFatGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleFatGoal == null) {
        break missingId;
      }

      id = R.id.tv_middle_protein_goal;
      TextView tvMiddleProteinGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleProteinGoal == null) {
        break missingId;
      }

      id = R.id.tv_title_activity;
      TextView tvTitleActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleActivity == null) {
        break missingId;
      }

      id = R.id.tv_title_calories_goal;
      TextView tvTitleCaloriesGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCaloriesGoal == null) {
        break missingId;
      }

      id = R.id.tv_title_carbs_goal;
      TextView tvTitleCarbsGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCarbsGoal == null) {
        break missingId;
      }

      id = R.id.tv_title_fat_goal;
      TextView tvTitleFatGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFatGoal == null) {
        break missingId;
      }

      id = R.id.tv_title_height;
      TextView tvTitleHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHeight == null) {
        break missingId;
      }

      id = R.id.tv_title_protein_goal;
      TextView tvTitleProteinGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleProteinGoal == null) {
        break missingId;
      }

      id = R.id.tv_title_weight;
      TextView tvTitleWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWeight == null) {
        break missingId;
      }

      id = R.id.tv_title_weight_goal;
      TextView tvTitleWeightGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWeightGoal == null) {
        break missingId;
      }

      id = R.id.vDetails;
      View vDetails = ViewBindings.findChildViewById(rootView, id);
      if (vDetails == null) {
        break missingId;
      }

      id = R.id.vGoals;
      View vGoals = ViewBindings.findChildViewById(rootView, id);
      if (vGoals == null) {
        break missingId;
      }

      id = R.id.vReminders;
      View vReminders = ViewBindings.findChildViewById(rootView, id);
      if (vReminders == null) {
        break missingId;
      }

      // Last lookup. Once this view is found, control falls through to the return with every local
      // assigned.
      id = R.id.vSupport;
      View vSupport = ViewBindings.findChildViewById(rootView, id);
      if (vSupport == null) {
        break missingId;
      }

      // rootView is cast only here, after all the lookups. A root that is not a NestedScrollView
      // therefore throws ClassCastException even though every child was found. This argument list
      // must stay in the constructor's parameter order.
      return new FragmentProfileBinding((NestedScrollView) rootView, btnAction, btnIcon, btnText,
          groupGoPro, ivArrowActivity, ivArrowCaloriesGoal, ivArrowCarbsGoal, ivArrowFatGoal,
          ivArrowHeight, ivArrowProteinGoal, ivArrowWeight, ivArrowWeightGoal, ivIconActivity,
          ivIconCaloriesGoal, ivIconCarbsGoal, ivIconFatGoal, ivIconHeight, ivIconProteinGoal,
          ivIconWeight, ivIconWeightGoal, ltActivity, ltBreakfast, ltCaloriesGoal, ltCarbsGoal,
          ltDinnerTime, ltFatGoal, ltGiveFeedback, ltHeight, ltLunchTime, ltPrivacy, ltProteinGoal,
          ltRate, ltTerms, ltWeight, ltWeightGoal, ltWeightLog, tvDotCarbsGoal, tvDotFatGoal,
          tvDotProteinGoal, tvEndActivity, tvEndCaloriesGoal, tvEndCarbsGoal, tvEndFatGoal,
          tvEndHeight, tvEndProteinGoal, tvEndWeight, tvEndWeightGoal, tvGreeting, tvLabelGoal,
          tvLabelMyDetails, tvLabelReminders, tvLabelSupport, tvMiddleCarbsGoal, tvMiddleFatGoal,
          tvMiddleProteinGoal, tvTitleActivity, tvTitleCaloriesGoal, tvTitleCarbsGoal,
          tvTitleFatGoal, tvTitleHeight, tvTitleProteinGoal, tvTitleWeight, tvTitleWeightGoal,
          vDetails, vGoals, vReminders, vSupport);
    }
    // Reached only through a break, so id is the first missing view's ID. getResourceName turns it
    // into the package:type/entry form, so the message shows a readable name instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. A missing view always ends in this NullPointerException, which
    // passes through either inflate method to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
