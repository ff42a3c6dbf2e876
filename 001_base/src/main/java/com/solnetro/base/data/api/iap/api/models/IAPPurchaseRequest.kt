package com.solnetro.base.data.api.iap.api.models

import java.math.BigDecimal

data class IAPPurchaseRequest(
    // Currency code (e.g., BDT, USD).
    val currency: String,
    // Application name sent to the backend.
    val applicationName: String,
    // Transaction reference sent as `Transaction_Ref`.
    val transactionRef: String,
    // Google/Apple product ID.
    val productId: String,
    // Purchase amount.
    val amount: BigDecimal,
    // User identifier sent as `CustomerID`.
    val customerId: String,
    // Extra parameters merged into the purchase request.
    val additionalParams: Map<String, String> = emptyMap()
) {
    // Amount without exponent notation, as sent to the API.
    fun amountAsPlainString(): String {
        // Keeps the scale but drops exponent form: BigDecimal("5.990") gives "5.990", and
        // BigDecimal("1E+2") gives "100".
        return amount.toPlainString()
    }
}
