// Stand-in for RevenueCat store models (billing service, not rebuilt here): a product, its price and its subscription options.
package com.revenuecat.purchases.models

class StoreProduct(val id: String, val price: Price, val subscriptionOptions: List<SubscriptionOption>?)

class Price(val formatted: String, val amountMicros: Long)

interface SubscriptionOption

class GoogleSubscriptionOption(val productId: String, val offerId: String?) : SubscriptionOption

class StoreTransaction(val productId: String)
