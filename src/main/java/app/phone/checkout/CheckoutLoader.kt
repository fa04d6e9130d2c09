/*
 * Suspends while the billing view model performs one payment check.
 */
package app.phone.checkout

import app.sync.BillingViewModel

private data class CheckoutLoader(
    val checkout: BillingViewModel
) {
    suspend fun run() {
        checkout.checkPayment()
    }
}
