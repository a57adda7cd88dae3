/*
 * Returns the FAQ navigation effect from a no-argument function; the companion holds one shared
 * instance to reuse.
 */
package com.calrivik.android.ui.compose.online.helpandsupport

/**
 * Supplies [HelpAndSupportScreenEffect.NavigateToFaq].
 */
internal class NavigateToFaqSupplier : () -> HelpAndSupportScreenEffect {
    override fun invoke(): HelpAndSupportScreenEffect = HelpAndSupportScreenEffect.NavigateToFaq

    companion object {
        val INSTANCE = NavigateToFaqSupplier()
    }
}
