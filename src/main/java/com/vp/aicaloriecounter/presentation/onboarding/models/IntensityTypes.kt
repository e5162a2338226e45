/*
 * Lists the weekly-pace and reason options for the intensity step as OptionType constants, each
 * tagged with three flags: gain, maintain and lose. Exactly one flag is true in each constant, so
 * the flags split the twelve constants into three groups of four, for lose, maintain and gain.
 * Filtering on one flag therefore yields one group only.
 */
package com.vp.aicaloriecounter.presentation.onboarding.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.vp.aicaloriecounter.R

/**
 * Titles are not unique: each gain pace reuses the title string of the matching lose pace, so
 * GainOneLBSPerWeek and OneLBSPerWeek both use intensity_one, and only the constant, its name or
 * its icon tells them apart. Only those two constants set the recommended subtitle; the rest keep
 * 0. KeepLosing and KeepGaining both set maintain, so they belong to the maintain group with
 * BadEating and NotSure.
 */
enum class IntensityTypes(
    @StringRes override val titleRes: Int,
    val gain: Boolean,
    val maintain: Boolean,
    val lose: Boolean,
    @StringRes override val subtitleRes: Int = 0,
    @DrawableRes override val iconRes: Int
) : OptionType
{
    PointFiveLBSPerWeek (
        titleRes = R.string.intensity_point_five,
        gain = false,
        maintain = false,
        lose = true,
        iconRes = R.drawable.img_onboarding_intrnsity_one
    ),
    OneLBSPerWeek(
        titleRes = R.string.intensity_one,
        gain = false,
        maintain = false,
        lose = true,
        subtitleRes = R.string.recommended,
        iconRes = R.drawable.img_onboarding_intrnsity_two
    ),
    OnePointFiveLBSPerWeek(
        titleRes = R.string.intensity_one_point_five,
        gain = false,
        maintain = false,
        lose = true,
        iconRes = R.drawable.img_onboarding_intrnsity_three
    ),
    TwoLBSPerWeek(
        titleRes = R.string.intensity_two,
        gain = false,
        maintain = false,
        lose = true,
        iconRes = R.drawable.img_onboarding_intrnsity_four
    ),
    KeepLosing(
        titleRes = R.string.intensity_losing,
        gain = false,
        maintain = true,
        lose = false,
        iconRes = R.drawable.img_onboarding_intrnsity_losing
    ),
    KeepGaining(
        titleRes = R.string.intensity_gaining,
        gain = false,
        maintain = true,
        lose = false,
        iconRes = R.drawable.img_onboarding_intrnsity_gaining
    ),
    BadEating(
        titleRes = R.string.intensity_bad_eating,
        gain = false,
        maintain = true,
        lose = false,
        iconRes = R.drawable.img_onboarding_intrnsity_habbits
    ),
    NotSure(
        titleRes = R.string.intensity_not_sure,
        gain = false,
        maintain = true,
        lose = false,
        iconRes = R.drawable.img_onboarding_not_sure
    ),
    GainPointFiveLBSPerWeek (
        titleRes = R.string.intensity_point_five,
        gain = true,
        maintain = false,
        lose = false,
        iconRes = R.drawable.img_onboarding_intrnsity_gain_one,
    ),
    GainOneLBSPerWeek (
        titleRes = R.string.intensity_one,
        gain = true,
        maintain = false,
        lose = false,
        subtitleRes = R.string.recommended,
        iconRes = R.drawable.img_onboarding_intrnsity_gain_two,
    ),
    GainOnePointFiveLBSPerWeek (
        titleRes = R.string.intensity_one_point_five,
        gain = true,
        maintain = false,
        lose = false,
        iconRes = R.drawable.img_onboarding_intrnsity_gain_three,
    ),
    GainTwoLBSPerWeek (
        titleRes = R.string.intensity_two,
        gain = true,
        maintain = false,
        lose = false,
        iconRes = R.drawable.img_onboarding_intrnsity_gain_four,
    );

    // Returns the constant's name, such as "GainOneLBSPerWeek", which, unlike the title, differs
    // between the lose and gain paces.
    override fun getName(): String = name
}
