/*
 * Collector for the save-selected-address flow. Only a value equal to Success makes it set an
 * effect, built from the non-member upsert state captured at construction, so the success popup
 * follows a successful save. Every other emitted value is ignored.
 */
package com.calrivik.android.ui.addressdetail

import com.calrivik.android.domain.usecase.UpsertNonMemberAddressUseCase
import com.calrivik.android.domain.usecase.saveselectedaddress.SaveSelectedAddressUseCaseImpl
import kotlinx.coroutines.flow.FlowCollector

class SaveSelectedAddressCollector(private val viewModel: AddressDetailViewModel, private val state: UpsertNonMemberAddressUseCase.UpsertNonMemberAddressState) : FlowCollector<SaveSelectedAddressUseCaseImpl.SaveSelectedAddressState> {
    override suspend fun emit(value: SaveSelectedAddressUseCaseImpl.SaveSelectedAddressState) {
        if (value == SaveSelectedAddressUseCaseImpl.SaveSelectedAddressState.Success) {
            viewModel.setEffect(UpsertNonMemberSuccessEffect(state = state))
        }
    }
}
