/*
 * Turns a successful upsert state into a ShowSuccessPopup effect carrying its title, message and
 * address id.
 */
package com.calrivik.android.ui.addressdetail

import com.calrivik.android.domain.usecase.upsertaddress.UpsertAddressUseCaseImpl

class UpsertSuccessEffectLambda(
    private val state: UpsertAddressUseCaseImpl.UpsertAddressState
) : () -> AddressDetailEffect {
    override fun invoke(): AddressDetailEffect {
        // The cast runs on each invoke, so any state other than Success throws ClassCastException
        // there.
        val success = state as UpsertAddressUseCaseImpl.UpsertAddressState.Success
        return AddressDetailEffect.ShowSuccessPopup(
            title = success.title,
            message = success.message,
            addressId = success.addressId
        )
    }
}
