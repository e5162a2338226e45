// Stand-in for RevenueCat CustomerInfo (billing service, not rebuilt here): "premium-membership" is active only after a test's Purchases.setPaidForTest(true).
package com.revenuecat.purchases

class CustomerInfo private constructor(val entitlements: EntitlementInfos) {
    companion object {
        internal fun current(): CustomerInfo {
            val premium = EntitlementInfo("premium-membership", Purchases.isPaidForTest)
            return CustomerInfo(EntitlementInfos(mapOf(premium.identifier to premium)))
        }
    }
}

class EntitlementInfos(val all: Map<String, EntitlementInfo>) {
    val active: Map<String, EntitlementInfo> get() = all.filterValues { it.isActive }

    operator fun get(identifier: String): EntitlementInfo? = all[identifier]
}

class EntitlementInfo(val identifier: String, val isActive: Boolean)
