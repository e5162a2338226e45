// Stand-in for Google Mobile Ads initialisation callback types (ad service, not rebuilt here).
package com.google.android.gms.ads.initialization

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(status: InitializationStatus)
}

class InitializationStatus
