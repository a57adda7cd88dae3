/*
 * Builds an error popup effect with the non-member Error state's title and message. Any other
 * state subtype makes the cast throw ClassCastException.
 */
package com.calrivik.android.ui.addressdetail

import com.calrivik.android.domain.usecase.UpsertNonMemberAddressUseCase

class UpsertNonMemberErrorEffect(private val state: UpsertNonMemberAddressUseCase.UpsertNonMemberAddressState) : Function0<AddressDetailEffect> {
    override fun invoke(): AddressDetailEffect {
        val errorState = state as UpsertNonMemberAddressUseCase.UpsertNonMemberAddressState.Error
        return AddressDetailEffect.ShowErrorPopup(title = errorState.title, message = errorState.message)
    }
}
