// Stand-in for RevenueCat Offerings (billing service, not rebuilt here): the three offerings the paywall asks for, priced from a small local catalogue.
package com.revenuecat.purchases

import com.revenuecat.purchases.models.GoogleSubscriptionOption
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.StoreProduct

class Offerings(private val all: Map<String, Offering>) {
    fun getOffering(identifier: String): Offering? = all[identifier]

    internal companion object {
        /**
         * Prices always come out in US dollars with two decimals, whatever the user's store
         * currency. For example, 59_990_000 micros gives "$59.99".
         */
        private fun pkg(id: String, micros: Long, offerId: String?) = Package(
            StoreProduct(
                id,
                Price("$" + "%.2f".format(java.util.Locale.US, micros / 1_000_000.0), micros),
                listOf(GoogleSubscriptionOption(id, offerId))
            )
        )

        private fun offering(id: String, annual: Package, monthly: Package) =
            id to Offering(id, annual, monthly)

        val catalogue = Offerings(
            mapOf(
                offering(
                    "premium-offering-v2",
                    pkg("premium_annual", 59_990_000, "free-trial-7d"),
                    pkg("premium_monthly", 9_990_000, "free-trial-7d")
                ),
                offering(
                    "premium-offering-v2-no-trial",
                    pkg("premium_annual_no_trial", 59_990_000, "base"),
                    pkg("premium_monthly_no_trial", 9_990_000, "base")
                ),
                offering(
                    "premium-offering-v2-discount",
                    pkg("premium_annual_discount", 29_990_000, "discount"),
                    pkg("premium_monthly_discount", 4_990_000, "discount")
                ),
            )
        )
    }
}

class Offering(val identifier: String, val annual: Package?, val monthly: Package?)

class Package(val product: StoreProduct)
