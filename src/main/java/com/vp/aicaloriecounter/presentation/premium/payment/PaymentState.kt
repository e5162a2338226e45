/*
 * Holds the paywall's selected plan, trial flag and display prices, and maps them to one of five
 * RevenueCat packages. Position 0 means monthly and any other position means yearly. The discount
 * flag takes priority over both position and trial.
 */
package com.vp.aicaloriecounter.presentation.premium.payment

import com.revenuecat.purchases.Package
import com.vp.aicaloriecounter.core.managers.reporting.SubscriptionTypeParam

data class PaymentState(
    val selectedPosition: Int,
    val isTrialEnabled: Boolean,
    private val defaultMonthlyProduct: Package,
    private val defaultAnnualProduct: Package,
    private val noTrialMonthlyProduct: Package,
    private val noTrialAnnualProduct: Package,
    private val discountAnnualProduct: Package,
    val yearlyPrice: String,
    val monthlyPrice: String,
    val yearlyPriceDiscount: String,
    val saleForMonthlyPlan: Int,
    val limitedTimeOfferSale: Int,
    val monthlyPriceForYearlyPlan: String,
    val yearlyFreeTrialDays: Int,
    val monthlyFreeTrialDays: Int
) {
    /**
     * Any position other than 0, negative ones included, reports Yearly.
     */
    val packageParam: SubscriptionTypeParam
        get() = if (selectedPosition == 0) {
            SubscriptionTypeParam.Monthly
        } else {
            SubscriptionTypeParam.Yearly
        }

    /**
     * Checks run in order: discount, then position, then trial. For example, position 1 with trial
     * off and no discount returns noTrialAnnualProduct.
     */
    fun getSelectedProduct(isDiscountEnabled: Boolean): Package {
        return if (isDiscountEnabled) {
            discountAnnualProduct
        } else if (selectedPosition == 0) {
            if (isTrialEnabled) {
                defaultMonthlyProduct
            } else {
                noTrialMonthlyProduct
            }
        } else {
            if (isTrialEnabled) {
                defaultAnnualProduct
            } else {
                noTrialAnnualProduct
            }
        }
    }
}
