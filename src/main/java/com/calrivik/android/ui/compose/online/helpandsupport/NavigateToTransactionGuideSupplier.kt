/*
 * Returns the transaction-guide navigation effect as a no-argument function, reused through one
 * shared companion instance.
 */
package com.calrivik.android.ui.compose.online.helpandsupport

internal class NavigateToTransactionGuideSupplier : () -> HelpAndSupportScreenEffect {
    override fun invoke(): HelpAndSupportScreenEffect = HelpAndSupportScreenEffect.NavigateToTransactionGuide

    companion object {
        val INSTANCE = NavigateToTransactionGuideSupplier()
    }

}
