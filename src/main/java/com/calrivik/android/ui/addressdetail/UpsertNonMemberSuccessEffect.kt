/*
 * Builds the success popup effect from two fixed texts and the saved address's addressId. The
 * captured state must be the Success subtype, or the cast throws ClassCastException.
 */
package com.calrivik.android.ui.addressdetail

import com.calrivik.android.domain.usecase.UpsertNonMemberAddressUseCase

class UpsertNonMemberSuccessEffect(private val state: UpsertNonMemberAddressUseCase.UpsertNonMemberAddressState) : Function0<AddressDetailEffect> {
    override fun invoke(): AddressDetailEffect {
        return AddressDetailEffect.ShowSuccessPopup("Adres başarıyla kaydedildi.", "Siparişinizi oluşturarak kaydettiğiniz adrese anında ya da saatinde gelmesini sağlayabilirsiniz.", (state as UpsertNonMemberAddressUseCase.UpsertNonMemberAddressState.Success).address.addressId)
    }
}
