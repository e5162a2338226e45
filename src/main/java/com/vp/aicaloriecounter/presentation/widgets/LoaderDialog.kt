/*
 * Full-screen, non-cancelable loading dialog with a transparent window whose content is the
 * inflated loader layout; showDialog shows it, starts the vLoader animation and returns the
 * dialog.
 */
package com.vp.aicaloriecounter.presentation.widgets

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.vp.aicaloriecounter.databinding.LayoutLoaderBinding

class LoaderDialog(context: Context) : AlertDialog(context) {

    lateinit var binding: LayoutLoaderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding = LayoutLoaderBinding.inflate(layoutInflater)
        setView(binding.root)
        this.setCancelable(false)
        // setView comes before super.onCreate because AlertDialog builds its content from the view
        // during onCreate.
        super.onCreate(savedInstanceState)
    }

    fun showDialog(): LoaderDialog {
        show()
        // show() runs onCreate on first use, so binding is assigned by this point.
        binding.vLoader.playAnimation()
        return this
    }
}
