/*
 * Sets FragmentTransaction animations before a commit. push fills all four enter, exit, pop-enter
 * and pop-exit slots, while pop fills only the enter and pop-exit slots and passes 0 for none.
 */
package com.vp.aicaloriecounter.core.extensions

import androidx.fragment.app.FragmentTransaction
import com.vp.aicaloriecounter.R

const val KEY_PREPAYMENT_STEP = "KEY_PREPAYMENT_STEP"

fun FragmentTransaction.push(): FragmentTransaction =
    setCustomAnimations(
        R.anim.from_right,
        R.anim.to_left,
        R.anim.from_left,
        R.anim.to_right
    )

fun FragmentTransaction.pop(): FragmentTransaction = setCustomAnimations(
    R.anim.slide_out_bottom,
    0,
    0,
    R.anim.slide_in_bottom
)
