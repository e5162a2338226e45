/*
 * Wraps the Google code scanner so that a caller passes a context and gets back the raw text of
 * one scanned code. The options are built once per instance on first use, and each startScan call
 * creates a new client and opens a new scanning screen.
 */
package com.vp.aicaloriecounter.core.managers

import android.content.Context
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.codescanner.GmsBarcodeScannerOptions
import com.google.mlkit.vision.codescanner.GmsBarcodeScanning
import com.vp.aicaloriecounter.core.extensions.log
import com.vp.aicaloriecounter.core.extensions.logError
import javax.inject.Inject

class ScannerManager @Inject constructor() {
    private val options by lazy {
        // Restricts detection to six formats (UPC-A, UPC-E, EAN-13, EAN-8, QR and Code 128); auto
        // zoom helps with small codes, and manual input lets the user type the digits instead.
        GmsBarcodeScannerOptions.Builder()
            .setBarcodeFormats(
                Barcode.FORMAT_UPC_A, Barcode.FORMAT_UPC_E,
                Barcode.FORMAT_EAN_13, Barcode.FORMAT_EAN_8,
                Barcode.FORMAT_QR_CODE, Barcode.FORMAT_CODE_128
            )
            .enableAutoZoom()
            .allowManualInput()
            .build()
    }

    fun startScan(context: Context, callback: (result: String) -> Unit) {
        GmsBarcodeScanning.getClient(context, options).startScan()
            .addOnSuccessListener { barcode ->
                log(barcode.rawValue, "success")
                // The callback fires only on success with a non-null raw value; failure and
                // cancellation are only logged, so the caller gets no signal in those cases.
                barcode.rawValue?.let(callback)
            }.addOnFailureListener {
                logError(it, "failure")
            }.addOnCompleteListener {
                log("scan", "complete")
            }.addOnCanceledListener {
                log("scan", "cancel")
            }
    }
}
