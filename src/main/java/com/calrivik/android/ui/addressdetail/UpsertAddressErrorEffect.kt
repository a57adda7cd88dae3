/*
 * Builds an error popup effect from the upsert state's title and message. The cast throws
 * ClassCastException unless the state is the Error subtype.
 */
package com.calrivik.android.ui.addressdetail

import com.calrivik.android.domain.usecase.upsertaddress.UpsertAddressUseCaseImpl

class UpsertAddressErrorEffect(private val state: UpsertAddressUseCaseImpl.UpsertAddressState) : Function0<AddressDetailEffect> {
    override fun invoke(): AddressDetailEffect {
        val errorState = state as UpsertAddressUseCaseImpl.UpsertAddressState.Error
        return AddressDetailEffect.ShowErrorPopup(title = errorState.title, message = errorState.message)
    }
}
