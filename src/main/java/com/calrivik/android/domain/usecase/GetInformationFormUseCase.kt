/*
 * Requests the information form for a given type, payment method and pair of addresses, and
 * reduces each repository result to one of three states. Success keeps only the body's content
 * string, which may be null. Fail keeps the friendly title and message. Error keeps the throwable.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.repository.RioRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetInformationFormUseCase @Inject constructor(private val rioRepository: RioRepository) {

    sealed class GetInformationFormState {
        class ErrorState(val throwable: Throwable?): GetInformationFormState()
        class ContentState(val content: String?): GetInformationFormState()
        class FailState(val title: String?, val message: String?): GetInformationFormState()
    }

    /**
     * When shipmentAddressId is null, the ID of the address in Session.selectedAddress is sent
     * instead, or an empty string if no address is selected. The invoice address is passed through
     * unchanged, even when it is null.
     */
    operator fun invoke(
        type: String,
        invoiceAddressId: String?,
        paymentMethod: String,
        shipmentAddressId: String? = null
    ): Flow<GetInformationFormState> = rioRepository
        .getInformationForm(
            type = type,
            shipmentAddressId = shipmentAddressId ?: Session.selectedAddress?.addressId.orEmpty(),
            invoiceAddressId = invoiceAddressId,
            paymentMethod = paymentMethod,
        ).map { value ->
            when (value) {
                is Resource.Success -> GetInformationFormState.ContentState(
                    content = value.data?.body?.content
                )
                is Resource.Error -> GetInformationFormState.ErrorState(throwable = value.message)
                is Resource.Fail -> GetInformationFormState.FailState(
                    title = value.data?.body?.friendlyMessage?.title,
                    message = value.data?.body?.friendlyMessage?.message
                )
            }
        }
}
