// Stand-in for RevenueCat Purchases (billing service, not rebuilt here): answers "not premium" unless a test calls setPaidForTest; serves a small local catalogue.
package com.revenuecat.purchases

import android.app.Activity
import android.content.Context
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import com.revenuecat.purchases.models.StoreTransaction

class Purchases private constructor(val appUserID: String) {

    var updatedCustomerInfoListener: UpdatedCustomerInfoListener? = null

    /** No store is reachable, so there is nothing to sync. */
    fun syncPurchases() {}

    /**
     * Nothing is collected or sent here, whereas RevenueCat attaches these identifiers to the
     * customer.
     */
    fun collectDeviceIdentifiers() {}

    fun setAdjustID(adjustID: String?) {}

    fun getCustomerInfo(fetchPolicy: CacheFetchPolicy, callback: ReceiveCustomerInfoCallback) {
        callback.onReceived(CustomerInfo.current())
    }

    internal fun getOfferings(onSuccess: (Offerings) -> Unit) {
        onSuccess(Offerings.catalogue)
    }

    /**
     * Without a test's setPaidForTest(true) no purchase can go through: it ends in a store error
     * that the user did not cancel.
     */
    internal fun purchase(
        params: PurchaseParams,
        onError: (PurchasesError, Boolean) -> Unit,
        onSuccess: (StoreTransaction, CustomerInfo) -> Unit,
    ) {
        if (paidForTest) {
            onSuccess(StoreTransaction(params.packageToPurchase.product.id), CustomerInfo.current())
        } else {
            onError(PurchasesError(PurchasesErrorCode.StoreProblemError), false)
        }
    }

    companion object {
        private var instance: Purchases? = null
        private var paidForTest = false

        var logLevel: LogLevel = LogLevel.WARN

        val sharedInstance: Purchases
            get() = instance
                ?: throw UninitializedPropertyAccessException("Purchases is not configured")

        /**
         * A null appUserID gives an empty ID here, whereas RevenueCat makes up an anonymous one.
         */
        fun configure(configuration: PurchasesConfiguration): Purchases =
            Purchases(configuration.appUserID.orEmpty()).also { instance = it }

        /** Test hook only: makes the "premium-membership" entitlement active (or not). */
        fun setPaidForTest(paid: Boolean) {
            paidForTest = paid
            instance?.updatedCustomerInfoListener?.onReceived(CustomerInfo.current())
        }

        internal val isPaidForTest: Boolean get() = paidForTest
    }
}

/**
 * onError is never called, because the local catalogue is always handed over at once.
 */
fun Purchases.getOfferingsWith(
    onError: (PurchasesError) -> Unit = {},
    onSuccess: (Offerings) -> Unit,
) = getOfferings(onSuccess)

fun Purchases.purchaseWith(
    purchaseParams: PurchaseParams,
    onError: (PurchasesError, Boolean) -> Unit = { _, _ -> },
    onSuccess: (StoreTransaction, CustomerInfo) -> Unit,
) = purchase(purchaseParams, onError, onSuccess)

class PurchasesConfiguration private constructor(val appUserID: String?) {
    class Builder(context: Context, apiKey: String) {
        private var appUserID: String? = null

        fun appUserID(appUserID: String?) = apply { this.appUserID = appUserID }

        fun build() = PurchasesConfiguration(appUserID)
    }
}

class PurchaseParams private constructor(val packageToPurchase: Package) {
    class Builder(activity: Activity, private val packageToPurchase: Package) {
        fun build() = PurchaseParams(packageToPurchase)
    }
}

enum class LogLevel { WARN }

enum class CacheFetchPolicy { FETCH_CURRENT }
