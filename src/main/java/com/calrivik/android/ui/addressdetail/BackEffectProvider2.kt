/*
 * A shared singleton that, when invoked, always yields the Back effect for the address detail
 * screen.
 */
package com.calrivik.android.ui.addressdetail

internal class BackEffectProvider2 private constructor() : () -> AddressDetailEffect {
    override fun invoke(): AddressDetailEffect = AddressDetailEffect.Back

    companion object {
        val instance: BackEffectProvider2 = BackEffectProvider2()
    }
}
