/*
 * Supplies the call-customer-service help effect through a reusable no-argument function, shared
 * as one companion instance.
 */
package com.calrivik.android.ui.compose.online.helpandsupport

/**
 * Supplies [HelpAndSupportScreenEffect.GoToCallCustomerService].
 */
internal class NavigateToCallCustomerServiceSupplier : () -> HelpAndSupportScreenEffect {
    override fun invoke(): HelpAndSupportScreenEffect = HelpAndSupportScreenEffect.GoToCallCustomerService

    companion object {
        val INSTANCE = NavigateToCallCustomerServiceSupplier()
    }
}
