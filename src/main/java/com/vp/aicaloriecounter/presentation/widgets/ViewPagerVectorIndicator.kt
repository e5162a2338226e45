/*
 * Draws one ImageView dot per ViewPager2 page and keeps the selected dot in sync with the pager.
 * Assigning viewPager2 rebuilds the dots from the adapter's item count. Clicking a dot moves the
 * pager to that page, and a page callback moves the selection. Set normalRes, selectedRes and
 * margin, and attach the adapter to the pager, before assigning viewPager2, because all of these
 * are read while the dots are built.
 */
package com.vp.aicaloriecounter.presentation.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.viewpager2.widget.ViewPager2
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.setClickListener

class ViewPagerVectorIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val indicators = mutableListOf<ImageView>()
    var margin = context.resources.getDimensionPixelSize(R.dimen.default_space_sub)

    var viewPager2: ViewPager2? = null
        set(value) {
            field = value
            value?.let { updateIndicators() }
        }

    @DrawableRes
    var selectedRes: Int = 0

    @DrawableRes
    var normalRes: Int = 0

    var selectedPosition = 0
        set(value) {
            // Switches the old dot back to normal and the new dot to selected. getOrNull skips
            // indices outside the list.
            indicators.getOrNull(field)?.setImageResource(normalRes)
            indicators.getOrNull(value)?.setImageResource(selectedRes)
            field = value
        }


    private fun updateIndicators() {
        removeAllViews()
        indicators.clear()

        viewPager2?.let { pager ->
            val itemCount = pager.adapter?.itemCount ?: 0

            for (i in 0 until itemCount) {
                val indicator = ImageView(context)
                val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                // The start margin is applied to every dot, including the first.
                params.marginStart = margin
                indicator.layoutParams = params
                indicator.setImageResource(normalRes)
                addView(indicator)
                indicators.add(indicator)
                indicator.setClickListener(listener = {
                    viewPager2?.currentItem = i
                })
            }

            // Marks the first dot as selected. Later selections come only from the page callback.
            selectedPosition = 0

            pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    selectedPosition = position
                }
            })
        }
    }


}
