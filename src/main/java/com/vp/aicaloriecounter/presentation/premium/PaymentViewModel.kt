/*
 * Backs the premium purchase screen: it loads purchasable packages through BillingManager into a
 * LiveData PaymentState, keeps the user's package choice and trial toggle in that state, and buys
 * the selected package. getProducts must deliver a state before the selection handlers or purchase
 * do anything, since each returns early on a null state. Load failures produce a remote event and
 * a Unit on a shared flow. Purchase outcomes reach the caller through its callback and also feed a
 * chain of analytics events.
 */
package com.vp.aicaloriecounter.presentation.premium

import android.app.Activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchasesError
import com.vp.aicaloriecounter.core.extensions.toLiveData
import com.vp.aicaloriecounter.core.managers.monetization.BillingManager
import com.vp.aicaloriecounter.core.managers.reporting.PriceParam
import com.vp.aicaloriecounter.core.managers.reporting.PurchaseScreenEntryParam
import com.vp.aicaloriecounter.core.managers.reporting.RemoteEventLogger
import com.vp.aicaloriecounter.core.managers.reporting.RemoteEvents
import com.vp.aicaloriecounter.core.managers.reporting.SubscriptionTypeParam
import com.vp.aicaloriecounter.core.managers.reporting.TrialAppliedStatusType
import com.vp.aicaloriecounter.core.managers.reporting.TrialEnabledStatusType
import com.vp.aicaloriecounter.core.managers.reporting.UserProperties
import com.vp.aicaloriecounter.core.managers.reporting.ValueEventParam
import com.vp.aicaloriecounter.data.preferences.LimitsPreferences
import com.vp.aicaloriecounter.presentation.premium.payment.PaymentState
import com.vp.aicaloriecounter.presentation.premium.payment.PrePaymentStep

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class PaymentViewModel @Inject constructor(
    val billingManager: BillingManager,
    private val remoteEventLogger: RemoteEventLogger,
    private val limitsPreferences: LimitsPreferences
) : ViewModel() {

    /**
     * Uses default MutableSharedFlow settings, with no replay and no extra buffer, so an error
     * emitted while nothing collects is dropped.
     */
    private val errorSubject = MutableSharedFlow<Unit>()
    val paymentErrorSubject: SharedFlow<Unit> = errorSubject.asSharedFlow()

    private val _paymentState = MutableLiveData<PaymentState>()
    val paymentState: LiveData<PaymentState> = _paymentState.toLiveData()

    /**
     * On success the whole state is replaced with what BillingManager returns, so any earlier
     * selection or trial toggle is overwritten.
     */
    fun getProducts() {
        billingManager.getProductDetails(
            { productsData ->
                _paymentState.value = productsData
            },
            { errorMessage ->
                viewModelScope.launch {
                    // Emitting suspends, so the failure path runs in viewModelScope; the remote
                    // event is logged before collectors are signalled.
                    remoteEventLogger.logRemoteEvent(
                        RemoteEvents.PurchaseScreen.NotLoaded(ValueEventParam(errorMessage))
                    )
                    errorSubject.emit(Unit)
                }
            }
        )
    }

    /**
     * The position is stored as given and copy keeps every other field; the package it points to
     * is resolved later by getSelectedProduct.
     */
    fun onPackageChanged(position: Int) {
        // Before products load the state is null and the change is silently ignored.
        val state = _paymentState.value ?: return
        _paymentState.value = state.copy(selectedPosition = position)
    }

    fun onTrialStatusChanged(checked: Boolean) {
        val state = _paymentState.value ?: return
        _paymentState.value = state.copy(isTrialEnabled = checked)
    }

    fun purchase(
        requireActivity: Activity,
        isDiscountOffer: Boolean = false,
        resultCallback: (Boolean) -> Unit
    ) {
        // The local value shadows the paymentState property and is read once, so the rest of the
        // call uses one snapshot.
        val paymentState = paymentState.value
        if (paymentState == null) {
            // With no state there is no selection to report, so the error is logged under Yearly.
            logPaymentError("no payment state", SubscriptionTypeParam.Yearly)
            return
        }
        // isDiscountOffer is passed to getSelectedProduct, which decides which package is bought.
        val selectedProduct = paymentState.getSelectedProduct(isDiscountOffer)

        val productType = paymentState.packageParam
        val isTrialEnabled = TrialEnabledStatusType(paymentState.isTrialEnabled)
        // The tap and trial events are logged before billing starts, so they are recorded even
        // when the purchase later fails or is cancelled.
        logTapContinue(productType)
        logTrialStatus(isTrialEnabled, productType, selectedProduct)

        // The caller's callback runs first. logResult then reports successes only, and
        // logPaymentStatus reports every result. Errors go to onPaymentError.
        billingManager.makePurchase(
            selectedProduct,
            requireActivity,
            resultCallback = {
                resultCallback(it)
                logResult(it, productType, selectedProduct)
                logPaymentStatus(productType, it)
            },
            onError = { error, isFromUser ->
                onPaymentError(error, isFromUser, productType)
            }
        )
    }

    /**
     * Each tap produces two events: one for the purchase screen and one onboarding event carrying
     * the type's paramValue.
     */
    private fun logTapContinue(productType: SubscriptionTypeParam) {
        remoteEventLogger.logRemoteEvent(
            RemoteEvents.PurchaseScreen.TapContinue(productType)
        )
        remoteEventLogger.logRemoteEvent(
            RemoteEvents.NewOnboarding.PurchaseClicked(
                packageOption = productType.paramValue
            )
        )
    }

    private fun onPaymentError(
        error: PurchasesError,
        isFromUser: Boolean,
        productType: SubscriptionTypeParam
    ) {
        // A cancellation by the user is reported as UserClosed and is not counted as a payment
        // error.
        if (isFromUser) {
            remoteEventLogger.logRemoteEvent(
                RemoteEvents.PurchaseScreen.UserClosed(
                    productType
                )
            )
            return
        }
        // Other failures combine the error code's enum name and message, in the form "<CODE> -
        // <message>".
        logPaymentError("${error.code.name} - ${error.message}", productType)
    }

    private fun logPaymentStatus(
        productType: SubscriptionTypeParam,
        isSuccess: Boolean
    ) {
        remoteEventLogger.logRemoteEvent(
            RemoteEvents.NewOnboarding.PurchaseResult(
                packageOption = productType.paramValue,
                isSuccessful = isSuccess
            )
        )
    }

    fun logOfferRemoteEventForView(
        prePaymentStep: PrePaymentStep?
    ) {
        // A null step maps to a null entry type, and the page view is still logged with it.
        val paywallType =  when (prePaymentStep) {
            PrePaymentStep.PROFILE -> PurchaseScreenEntryParam.Profile
            PrePaymentStep.CHAT -> PurchaseScreenEntryParam.Chat
            PrePaymentStep.PROGRESS -> PurchaseScreenEntryParam.History
            PrePaymentStep.Today -> PurchaseScreenEntryParam.Today
            null -> null
        }
        remoteEventLogger.logRemoteEvent(RemoteEvents.PageView.Payment(paywallType))
    }

    fun logRemoteEventForClose() {
        remoteEventLogger.logRemoteEvent(RemoteEvents.PurchaseScreen.TapX())
    }

    fun logRemoteEventForBack() {
        remoteEventLogger.logRemoteEvent(RemoteEvents.PurchaseScreen.TapBack())
    }

    fun logRemoteEventForEntry(
        prePaymentStep: PrePaymentStep?
    ) {
        // This is the same mapping as logOfferRemoteEventForView, but here a null step logs
        // nothing.
        val paywallType =  when (prePaymentStep) {
            PrePaymentStep.PROFILE -> PurchaseScreenEntryParam.Profile
            PrePaymentStep.CHAT -> PurchaseScreenEntryParam.Chat
            PrePaymentStep.PROGRESS -> PurchaseScreenEntryParam.History
            PrePaymentStep.Today -> PurchaseScreenEntryParam.Today
            null -> null
        }
        if (paywallType != null) {
            remoteEventLogger.logRemoteEvent(RemoteEvents.PurchaseScreen.Entry(paywallType))
        }
    }

    private fun logPaymentError(errorMessage: String, subscriptionType: SubscriptionTypeParam) {
        val error = ValueEventParam(errorMessage)
        remoteEventLogger.logRemoteEvent(RemoteEvents.PurchaseScreen.Error(subscriptionType, error))
    }

    private fun logTrialStatus(
        trialParam: TrialEnabledStatusType,
        subscriptionType: SubscriptionTypeParam,
        selectedProduct: Package
    ) {
        // Whether a trial actually applies is asked of the billing manager for this package. It is
        // logged next to the user's toggle, which may differ from it.
        val isTrialApplied = billingManager.isTrialApplied(selectedProduct)
        remoteEventLogger.logRemoteEvent(
            RemoteEvents.PurchaseScreen.TrialApplied(
                trialParam,
                subscriptionType,
                TrialAppliedStatusType(isTrialApplied)
            )
        )
    }

    /**
     * Public so it can be called directly. A false result does nothing here, and a true one
     * updates the user property and logs Subscribed.
     */
    fun logResult(
        it: Boolean,
        subscriptionType: SubscriptionTypeParam,
        product: Package
    ) {
        if (it) {
            remoteEventLogger.updateUserProperties(
                UserProperties.SubscriptionType(subscriptionType.name)
            )
            // The price is the product's formatted price string from RevenueCat, not a numeric
            // amount.
            val price = PriceParam(product.product.price.formatted)
            remoteEventLogger.logRemoteEvent(
                RemoteEvents.PurchaseScreen.Subscribed(subscriptionType, price)
            )
        }
    }
}
