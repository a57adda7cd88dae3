/*
 * Builds a ShowErrorPopup effect from a find-address state that must be the Error subtype; any
 * other subtype makes the cast throw.
 */
package com.calrivik.android.ui.addressdetail

import com.calrivik.android.domain.usecase.findaddress.FindAddressUseCaseImpl

class ErrorPopupEffectFactory(
    private val state: FindAddressUseCaseImpl.FindAddressState
) : () -> AddressDetailEffect {
    override fun invoke(): AddressDetailEffect {
        return AddressDetailEffect.ShowErrorPopup(
            (state as FindAddressUseCaseImpl.FindAddressState.Error).title,
            state.message
        )
    }
}
