/*
 * Lays out a row of image views, one per page, and marks pages by swapping each view's drawable
 * between an active and a passive icon. The constructor reads the icons, size and margin from
 * styled attributes. setPageSize must run first: it rebuilds the children with generated ids and
 * constrains them. activatePage then walks those ids and picks a drawable for each index, marking
 * either the current page alone or it and every earlier page.
 */
package com.vp.aicaloriecounter.presentation.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.vp.aicaloriecounter.R

class CustomPageIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var typedArray: TypedArray
    /**
     * Ids of the current children in order; null until setPageSize runs, so activatePage before
     * that changes nothing.
     */
    private var viewIds: IntArray? = null
    private var viewWeights: FloatArray? = null
    private var activeIndicator: Drawable? = null
    private var passiveIndicator: Drawable? = null
    /**
     * True makes activatePage highlight every index up to position, not just position itself.
     */
    private var isProgress: Boolean = false
    private var itemMargin: Int? = null
    private var iconWidth: Int? = null
    private var iconHeight: Int? = null
    private var pageSize: Int? = null

    init {
        typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.custom_page_indicator,
            0,
            0
        )

        activeIndicator =
            typedArray.getDrawable(R.styleable.custom_page_indicator_icon_active)
        passiveIndicator =
            typedArray.getDrawable(R.styleable.custom_page_indicator_icon_passive)
        // Missing dimensions default to 0, so these three fields are never null after init and the
        // non-null assertions in setPageSize cannot throw.
        itemMargin =
            typedArray.getDimension(R.styleable.custom_page_indicator_icon_margin, 0f).toInt()
        iconWidth =
            typedArray.getDimension(R.styleable.custom_page_indicator_icon_width, 0f).toInt()
        iconHeight =
            typedArray.getDimension(R.styleable.custom_page_indicator_icon_height, 0f).toInt()

        typedArray.recycle()
    }

    fun activatePage(position: Int) {
        viewIds?.forEachIndexed { i, viewId ->
            val view = findViewById<AppCompatImageView>(viewId)
            view.setImageDrawable(
                if (isProgress) {
                    // Progress mode: position 2 activates indexes 0, 1 and 2, and a position past
                    // the end activates every icon.
                    if (position >= i)
                        activeIndicator
                    else
                        passiveIndicator
                } else {
                    // Single mode: a position outside 0 until size leaves every icon passive.
                    if (position == i)
                        activeIndicator
                    else
                        passiveIndicator
                }
            )
        }
    }

    @SuppressLint("UseKtx")
    fun setPageSize(size: Int, highlightPastItems: Boolean) {
        isProgress = highlightPastItems
        this.pageSize = size
        this.viewIds = IntArray(size)
        this.viewWeights = FloatArray(size)
        // Old icons are dropped, so repeated calls rebuild the row rather than append to it.
        if (childCount > 0)
            removeAllViews()

        repeat(size) { i ->
            val viewId = View.generateViewId()
            this.viewIds!![i] = viewId
            this.viewWeights!![i] = 1F
            val view = AppCompatImageView(context)
            val layoutParams =
                LayoutParams(iconWidth!!, iconHeight!!)
                    .apply { setMargins(itemMargin!!, 0, itemMargin!!, 0) }
            view.id = viewId
            view.layoutParams = layoutParams
            addView(view)
        }

        // A single icon is pinned to all four parent edges, which centers it.
        if (size == 1) {
            val set = ConstraintSet()
            set.apply {
                clone(this@CustomPageIndicator)
                connect(
                    viewIds!![0],
                    ConstraintSet.TOP,
                    id,
                    ConstraintSet.TOP
                )
                connect(
                    viewIds!![0],
                    ConstraintSet.BOTTOM,
                    id,
                    ConstraintSet.BOTTOM
                )
                connect(
                    viewIds!![0],
                    ConstraintSet.START,
                    id,
                    ConstraintSet.START
                )
                connect(
                    viewIds!![0],
                    ConstraintSet.END,
                    id,
                    ConstraintSet.END
                )
                applyTo(this@CustomPageIndicator)
            }
        }

        if (size > 1) {
            val set = ConstraintSet()
            set.apply {
                clone(this@CustomPageIndicator)
                // A packed chain keeps the icons next to each other, separated only by their
                // margins, and centers the group between the parent's left and right edges; size 0
                // adds nothing.
                createHorizontalChain(
                    id,
                    ConstraintSet.LEFT,
                    id,
                    ConstraintSet.RIGHT,
                    viewIds,
                    viewWeights,
                    ConstraintSet.CHAIN_PACKED
                )
                applyTo(this@CustomPageIndicator)
            }
        }
    }
}
