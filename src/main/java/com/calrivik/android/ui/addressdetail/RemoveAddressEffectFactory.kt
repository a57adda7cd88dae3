/*
 * Builds a new GoToRemoveAddress effect on each call, carrying the flag fixed at construction.
 */
package com.calrivik.android.ui.addressdetail

class RemoveAddressEffectFactory(private val removeLastAddress: Boolean) : () -> AddressDetailEffect {
    override fun invoke(): AddressDetailEffect {
        return AddressDetailEffect.GoToRemoveAddress(removeLastAddress)
    }
}
