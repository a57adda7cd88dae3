/*
 * Turns a removal Error state into a ShowErrorPopup effect with its title and message; any other
 * state makes the cast throw ClassCastException.
 */
package com.calrivik.android.ui.addressdetail

import com.calrivik.android.domain.usecase.removeaddress.RemoveAddressUseCaseImpl

class ErrorPopupEffectProvider(private val removeAddressState: RemoveAddressUseCaseImpl.RemoveAddressState) :
    () -> AddressDetailEffect {
    override fun invoke(): AddressDetailEffect = AddressDetailEffect.ShowErrorPopup(
        title = (removeAddressState as RemoveAddressUseCaseImpl.RemoveAddressState.Error).title,
        message = removeAddressState.message
    )
}
