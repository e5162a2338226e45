/*
 * Wraps resource lookups through ContextCompat and formats a MeasurementUnit into display text.
 * The text is the local value, then the local unit's string, then an optional extra string after a
 * space. Both formatters return an empty string when the unit or its local value is null.
 */
package com.vp.aicaloriecounter.core.extensions

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.vp.aicaloriecounter.domain.models.measurementUnits.MeasurementUnit

internal fun Context.getColorById(@ColorRes colorId: Int): Int {
    return ContextCompat.getColor(this, colorId)
}

internal fun Context.getDrawableById(@DrawableRes drawableId: Int): Drawable? {
    return ContextCompat.getDrawable(this, drawableId)
}

internal fun Context.getTextByMeasurementUnit(
    textByMeasurementUnit: MeasurementUnit?,
    @StringRes textByMeasurementUnitExtraResId: Int? = null,
): String {
    return textByMeasurementUnit?.let {
        it.localValue?.let { localValue ->
            var text = localValue.toInt().toString()
            if (it.localUnit.resId != 0) {
                text += getString(it.localUnit.resId)
            }
            // A null or 0 extra id adds nothing. Any other id is appended after one space.
            if (textByMeasurementUnitExtraResId != null && textByMeasurementUnitExtraResId != 0) {
                text += " ${getString(textByMeasurementUnitExtraResId)}"
            }
            text
        }
    }.orEmpty()
}

internal fun Context.getTextByMeasurementUnitNotRounded(
    textByMeasurementUnit: MeasurementUnit?,
    @StringRes textByMeasurementUnitExtraResId: Int? = null,
): String {
    return textByMeasurementUnit?.let {
        it.localValue?.let { localValue ->
            var text = localValue.formatValueWithOneStep()
            if (it.localUnit.resId != 0) {
                text += getString(it.localUnit.resId)
            }
            if (textByMeasurementUnitExtraResId != null && textByMeasurementUnitExtraResId != 0) {
                text += " ${getString(textByMeasurementUnitExtraResId)}"
            }
            text
        }
    }.orEmpty()
}

/**
 * The string resource filled with args, read as HTML so its tags style the text.
 */
internal fun Resources.getHtmlTextFormatted(@StringRes id: Int, vararg args: Any): CharSequence =
    HtmlCompat.fromHtml(getString(id, *args), HtmlCompat.FROM_HTML_MODE_LEGACY)
