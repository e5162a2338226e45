// Stand-in for RevenueCat PurchasesError (billing service, not rebuilt here): the error a purchase ends in when no test has set the user paid.
package com.revenuecat.purchases

class PurchasesError(val code: PurchasesErrorCode) {
    val message: String get() = code.description
}

enum class PurchasesErrorCode(val description: String) {
    StoreProblemError("There was a problem with the store: no billing service here."),
}
