/*
 * Effect supplier that returns AddressDetailEffect.Back on every call, with a shared companion
 * instance.
 */
package com.calrivik.android.ui.addressdetail

class BackEffectProvider : () -> AddressDetailEffect {
    override fun invoke(): AddressDetailEffect = AddressDetailEffect.Back
    companion object {
        val instance = BackEffectProvider()
    }
}
