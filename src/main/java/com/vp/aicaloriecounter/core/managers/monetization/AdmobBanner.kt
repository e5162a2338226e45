package com.vp.aicaloriecounter.core.managers.monetization

import android.app.Application
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The reminder screen's banner slot. No ad service is built into this app, so loading an ad unit
 * leaves the slot empty.
 */
class AdmobBanner(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    fun load(adUnitId: String, application: Application) {
        removeAllViews()
    }
}
