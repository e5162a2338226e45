// Stand-in for the Google code scanner (device camera, not available here): startScan() completes with the code set in system property "scanner.barcode", else is cancelled.
package com.google.mlkit.vision.codescanner

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.barcode.common.Barcode

object GmsBarcodeScanning {
    @JvmStatic
    fun getClient(context: Context, options: GmsBarcodeScannerOptions): GmsBarcodeScanner =
        GmsBarcodeScanner()
}

class GmsBarcodeScanner internal constructor() {
    /** The code a person or test supplies stands for what the camera would read. */
    fun startScan(): Task<Barcode> {
        val code = System.getProperty("scanner.barcode")
        return if (code.isNullOrEmpty()) Tasks.forCanceled() else Tasks.forResult(Barcode(code))
    }
}

class GmsBarcodeScannerOptions private constructor(val formats: Int) {
    class Builder {
        private var formats = 0

        fun setBarcodeFormats(format: Int, vararg moreFormats: Int) = apply {
            formats = moreFormats.fold(format) { all, f -> all or f }
        }

        /**
         * Auto-zoom and manual entry are ignored here, and getClient never reads the options, so
         * the chosen formats do not limit what startScan returns.
         */
        fun enableAutoZoom() = this

        fun allowManualInput() = this

        fun build() = GmsBarcodeScannerOptions(formats)
    }
}
