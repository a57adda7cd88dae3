/*
 * Scans each emitted address list for the id from a successful upsert. When it finds that id, it
 * stores the address in Session and passes it to the view model's save use case.
 */
package com.calrivik.android.ui.addressdetail

import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.usecase.upsertaddress.UpsertAddressUseCaseImpl
import kotlinx.coroutines.flow.FlowCollector

/**
 * Kaydedilen adresi listede bulup seçili adres olarak ayarlar.
 */
class SelectedAddressCollector(
    private val state: UpsertAddressUseCaseImpl.UpsertAddressState,
    private val viewModel: AddressDetailViewModel,
) : FlowCollector<List<AddressOutput>?> {

    override suspend fun emit(value: List<AddressOutput>?) {
        // state must be the Success variant, or the cast throws on the first non-null list. A null
        // list or a missing id does nothing.
        value?.find { it.addressId == (state as UpsertAddressUseCaseImpl.UpsertAddressState.Success).addressId }?.let {
            Session.selectedAddress = (it)
            viewModel.saveSelectedAddressUseCase.invoke(it)
        }
    }
}
