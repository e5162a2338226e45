/*
 * Extensions that rewrite the constraints of a price row made of a title, a subtitle and a frame.
 * changeConstraints clones the layout's current constraints, lets the callback edit that copy,
 * then applies it back to the layout. The two price builders return the set so they can serve as
 * that callback.
 */
package com.vp.aicaloriecounter.presentation.premium.payment

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BASELINE
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP

fun ConstraintLayout.changeConstraints(callback: ConstraintSet.() -> ConstraintSet) {
    ConstraintSet().apply {
        clone(this@changeConstraints)
        callback.invoke(this)
    }.applyTo(this)
}

fun ConstraintSet.priceViewWithTrial(
    title: View,
    subtitle: View,
    frame: View
): ConstraintSet {
    connect(title.id, TOP, frame.id, TOP)
    connect(title.id, BOTTOM, subtitle.id, TOP)
    // The title and subtitle are linked to each other vertically, so they stack inside the frame
    // with the subtitle left-aligned to the title.
    connect(subtitle.id, TOP, title.id, BOTTOM)
    connect(subtitle.id, BOTTOM, frame.id, BOTTOM)
    connect(subtitle.id, START, title.id, START)

    return this
}

fun ConstraintSet.priceViewWithoutTrial(
    title: View,
    subtitle: View,
    frame: View
): ConstraintSet {
    connect(title.id, TOP, frame.id, TOP)
    connect(title.id, BOTTOM, frame.id, BOTTOM)

    // Subtitle sits on the title's baseline, to the right of it
    connect(subtitle.id, BASELINE, title.id, BASELINE)
    // Clearing any leftover top and bottom anchors stops them from pulling against the baseline
    // link.
    clear(subtitle.id, TOP)
    clear(subtitle.id, BOTTOM)
    connect(subtitle.id, START, title.id, END)

    return this
}
