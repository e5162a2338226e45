/*
 * Builds a list row from an inflated layout with an icon, a title and an end text, filled once
 * from XML attributes at construction; afterwards only the end text can change, through
 * setTileEndText. Both paths apply the same rule: an empty end text hides its view as INVISIBLE,
 * so the row keeps that space.
 */
package com.vp.aicaloriecounter.presentation.widgets.listTile

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.databinding.ViewListTileBinding

class ListTile @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewListTileBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Any attribute may be absent: strings then fall back to empty text, and a missing icon
        // yields null, which leaves the image empty.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ListTile, defStyleAttr, 0)

        // Retrieve custom attributes
        val endText = attributes.getString(R.styleable.ListTile_tile_end_text).orEmpty()
        val title = attributes.getString(R.styleable.ListTile_tile_text).orEmpty()
        val icon: Drawable? = attributes.getDrawable(R.styleable.ListTile_tile_icon)

        binding.tvTitle.text = title
        binding.tvEnd.text = endText
        binding.tvEnd.visibility = (if (endText.isNotEmpty()) View.VISIBLE else View.INVISIBLE)
        binding.ivIcon.setImageDrawable(icon)

        // Recycled only after every value has been read, because the typed array must not be used
        // once recycled.
        attributes.recycle()
    }

    fun setTileEndText(endText: String) {
        binding.tvEnd.text = endText
        binding.tvEnd.visibility = (if (endText.isEmpty()) View.INVISIBLE else View.VISIBLE)
    }
}
