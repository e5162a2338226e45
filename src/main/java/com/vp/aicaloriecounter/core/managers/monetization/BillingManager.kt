/*
 * Tracks whether the user holds the premium subscription and drives the paywall through the
 * RevenueCat SDK. The SDK must first be configured with initialize, which also installs a listener
 * and requests current customer info. Customer info from that listener, from the fetch and from a
 * completed purchase updates a shared premium StateFlow. Product loading and purchases also toggle
 * a shared loader StateFlow. getProductDetails builds a PaymentState from three named offerings,
 * and makePurchase runs the store flow for one package from that state.
 */
package com.vp.aicaloriecounter.core.managers.monetization

import android.app.Activity
import android.content.Context
import com.revenuecat.purchases.CacheFetchPolicy
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.LogLevel
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.purchaseWith
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import com.revenuecat.purchases.models.GoogleSubscriptionOption
import com.vp.aicaloriecounter.core.extensions.log
import com.vp.aicaloriecounter.core.extensions.logError
import com.vp.aicaloriecounter.core.managers.ExceptionCatcher
import com.vp.aicaloriecounter.core.managers.reporting.RemoteEventLogger
import com.vp.aicaloriecounter.core.managers.reporting.UserProperties
import com.vp.aicaloriecounter.data.preferences.MySharedPreferences
import com.vp.aicaloriecounter.presentation.premium.payment.PaymentState
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Singleton
class BillingManager @Inject constructor(
    private val preferences: MySharedPreferences,
    exceptionCatcher: ExceptionCatcher,
    private val remoteEventLogger: RemoteEventLogger,
) {
    /**
     * Premium flag, false until customer info arrives. Both onCustomerInfoReceived and a
     * successful makePurchase write it.
     */
    private val _premiumStatus = MutableStateFlow(false)
    val isPremiumMembershipActive: StateFlow<Boolean> = _premiumStatus
    val isUserPremium: Boolean
        get() {
            return isPremiumMembershipActive.value
        }

    /**
     * Starts true, so observers show loading until the first getProductDetails call finishes.
     * makePurchase sets it back to true.
     */
    private val _loaderSubject = MutableStateFlow(true)
    val loaderSubject: StateFlow<Boolean> = _loaderSubject

    /**
     * SDK callbacks hop onto this IO scope. Caller lambdas invoked directly inside it, such as the
     * getProductDetails error callback and both makePurchase callbacks, therefore run off the main
     * thread.
     */
    private val scope = CoroutineScope(Dispatchers.IO + exceptionCatcher.ctx)

    /**
     * Reads Purchases.sharedInstance, so initialize must have configured the SDK first. A null
     * adId still collects device identifiers but sets no Adjust ID.
     */
    fun initializeAdjust(adId: String?) {
        Purchases.sharedInstance.collectDeviceIdentifiers()
        adId?.let { Purchases.sharedInstance.setAdjustID(adId) }
    }

    fun initialize(context: Context) {
        try {
            with(Purchases) {
                logLevel = LogLevel.WARN
                configure(
                    PurchasesConfiguration.Builder(context, "goog_YOUR_REVENUECAT_API_KEY")
                        .appUserID(preferences.generatedUserId)
                        .build()
                )
                sharedInstance.apply {
                    // The listener is registered before the sync and the fetch below, so customer
                    // info they produce also reaches onCustomerInfoReceived.
                    updatedCustomerInfoListener =
                        UpdatedCustomerInfoListener { customerInfo ->
                            onCustomerInfoReceived(customerInfo)
                        }
                    syncPurchases()
                    // A fetch error is only logged, and the premium flag keeps its previous value.
                    getCustomerInfo(CacheFetchPolicy.FETCH_CURRENT, object :
                        ReceiveCustomerInfoCallback {
                        override fun onError(error: PurchasesError) {
                            log(error.message, "RC getCustomerInfo")
                        }

                        override fun onReceived(customerInfo: CustomerInfo) {
                            onCustomerInfoReceived(customerInfo)
                        }
                    })
                }
            }
        } catch (e: Exception) {
            // A configuration failure is logged and swallowed. Later calls that touch
            // sharedInstance depend on configuration having succeeded.
            logError(e, "initialize RC")
        }
    }

    private fun onCustomerInfoReceived(customerInfo: CustomerInfo) {
        scope.launch {
            // Only the "premium-membership" entitlement counts here. If that key is absent, the
            // null comparison yields false.
            val isActive = customerInfo.entitlements["premium-membership"]?.isActive == true
            log(isActive, "premium")
            _premiumStatus.emit(isActive)
            remoteEventLogger.updateUserProperties(UserProperties.Subscribed(isActive.toString()))
            // A lapsed or absent subscription also clears the subscription-type user property.
            // Only the name of the property is needed to clear it.
            if (!isActive) {
                remoteEventLogger.resetUserProperty(UserProperties.SubscriptionType("").eventName)
            }
        }
    }

    fun getProductDetails(onSuccess: (PaymentState) -> Unit, onError: (String) -> Unit) {
        Purchases.sharedInstance.getOfferingsWith(
            onError = { error ->
                scope.launch {
                    onError(error.message)
                    _loaderSubject.emit(false)
                }
            },
            onSuccess = { offerings ->
                scope.launch {
                    // These three offerings are used together: full-price packages, no-trial
                    // packages and a discounted annual package.
                    val mainOfferings = offerings.getOffering("premium-offering-v2")
                    val noTrialOfferings = offerings.getOffering("premium-offering-v2-no-trial")
                    val discountOfferings = offerings.getOffering("premium-offering-v2-discount")
                    if (mainOfferings != null) {
                        // All five packages are mandatory. If one is missing, an
                        // IllegalStateException is thrown inside the coroutine, before onSuccess
                        // runs and before the loader is reset.
                        val annual = mainOfferings.annual ?: throw IllegalStateException()
                        val monthly = mainOfferings.monthly ?: throw IllegalStateException()
                        val annualDiscount = noTrialOfferings?.annual ?: throw IllegalStateException()
                        val monthlyDiscount =
                            noTrialOfferings.monthly ?: throw IllegalStateException()
                        val annualDiscountMedium = discountOfferings?.annual ?: throw IllegalStateException()
                        // The price is converted from micros to units. For example, 59_990_000
                        // becomes 59.99.
                        val fullYearlyPrice = annual.product.price.amountMicros / 1000_000.0
                        val fullMonthlyPrice = monthly.product.price.amountMicros / 1000_000.0
                        // Currency symbols of the yearly price followed by its monthly equivalent
                        val pricePerMonth =
                            annual.product.price.formatted.filter { it != '.' && !it.isDigit() } +
                                    BigDecimal(fullYearlyPrice / 12)
                                        .setScale(2, RoundingMode.DOWN)
                        // The saving percentage compares twelve monthly payments with the annual
                        // price. With monthly 10 and annual 60, the result is (120 - 60) / 120 *
                        // 100 = 50. The per-month text keeps every character of the formatted
                        // annual price that is neither a digit nor a dot. "$59.99" therefore gives
                        // "$" plus 59.99 / 12 = 4.999 truncated to 4.99, which is "$4.99".
                        val state = PaymentState(
                            1,
                            false,
                            monthly,
                            annual,
                            monthlyDiscount,
                            annualDiscount,
                            annualDiscountMedium,
                            annual.product.price.formatted,
                            monthly.product.price.formatted,
                            annualDiscountMedium.product.price.formatted,
                            (((fullMonthlyPrice * 12) - fullYearlyPrice) / (fullMonthlyPrice * 12) * 100).roundToInt(),
                            0,
                            pricePerMonth,
                            7,
                            7
                        )
                        // onSuccess is delivered on the main thread, which lets the caller update
                        // the UI directly.
                        withContext(Dispatchers.Main) {
                            onSuccess(state)
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            onError("offering not found")
                        }
                    }
                    // Runs after both the success branch and the "offering not found" branch.
                    _loaderSubject.emit(false)
                }
            }
        )
    }

    /**
     * The store flow is launched for one package. The loader is turned off when the flow finishes,
     * whether it succeeds, fails or is cancelled.
     */
    fun makePurchase(
        subscriptionOption: Package,
        activity: Activity,
        resultCallback: (Boolean) -> Unit,
        onError: (PurchasesError, Boolean) -> Unit,
    ) {
        scope.launch {
            log("makePurchase", "BillingManager")
            _loaderSubject.emit(true)
        }
        Purchases.sharedInstance.purchaseWith(
            PurchaseParams.Builder(activity, subscriptionOption).build(),
            onError = { error, userCancelled ->
                scope.launch {
                    // userCancelled is passed through unchanged, so callers can tell a
                    // cancellation apart from a real failure.
                    log("onError", "BillingManager")
                    _loaderSubject.emit(false)
                    onError(error, userCancelled)
                }
            },
            onSuccess = { _, customerInfo ->
                scope.launch {
                    log("onSuccess", "BillingManager")
                    _loaderSubject.emit(false)
                    // Unlike onCustomerInfoReceived, this treats any active entitlement as
                    // premium.
                    val isActive = customerInfo.entitlements.active.isNotEmpty()
                    _premiumStatus.emit(isActive)
                    resultCallback(isActive)
                    // The activation event is logged only when the purchase leaves at least one
                    // entitlement active.
                    if (isActive) {
                        logFacebookEvent(activity)
                    }
                }
            }
        )
    }

    private fun logFacebookEvent(activity: Activity) {
        remoteEventLogger.logFacebookEvent(activity.applicationContext, "Premium activated")
    }

    /**
     * Reports whether any subscription option of the package has an offer ID that starts with
     * "free-trial". A null options list gives false.
     */
    fun isTrialApplied(selectedProduct: Package): Boolean {
        return try {
            selectedProduct.product.subscriptionOptions?.any {
                // A null offer ID becomes an empty string, so it does not match. An option that is
                // not a GoogleSubscriptionOption makes the cast throw, and the catch below then
                // returns false.
                val offerId = (it as GoogleSubscriptionOption).offerId.orEmpty()
                offerId.startsWith("free-trial")
            } ?: false
        } catch (e: Exception) {
            return false
        }
    }
}
