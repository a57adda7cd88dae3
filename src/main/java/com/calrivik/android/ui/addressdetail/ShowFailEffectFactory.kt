/*
 * Builds a ShowFail effect from a find-address state that must be the Fail subtype, taking its
 * title and message; other subtypes make the cast throw.
 */
package com.calrivik.android.ui.addressdetail

import com.calrivik.android.domain.usecase.findaddress.FindAddressUseCaseImpl

class ShowFailEffectFactory(
    private val state: FindAddressUseCaseImpl.FindAddressState
) : () -> AddressDetailEffect {
    override fun invoke(): AddressDetailEffect {
        return AddressDetailEffect.ShowFail(
            (state as FindAddressUseCaseImpl.FindAddressState.Fail).title,
            state.message
        )
    }
}
