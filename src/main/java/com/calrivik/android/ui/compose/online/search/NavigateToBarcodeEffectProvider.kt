/*
 * A no-argument function that returns the NavigateTonBarcode effect, reused through one shared
 * static instance.
 */
package com.calrivik.android.ui.compose.online.search

internal class NavigateToBarcodeEffectProvider : () -> Any {
    override fun invoke(): Any {
        return OnlineSearchEffect.NavigateTonBarcode
    }

    companion object {
        @JvmField
        val INSTANCE = NavigateToBarcodeEffectProvider()
    }
}
