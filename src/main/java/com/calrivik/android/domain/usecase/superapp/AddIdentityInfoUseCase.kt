/*
 * Sends the user's identity and billing fields to the repository and turns each Resource the
 * returned flow emits into an AddIdentityInfoState. The flow stays cold, so nothing is requested
 * until a caller collects it. Error keeps the raw message, Fail pulls a title and text from the
 * response body, and Success exposes the body.
 */
package com.calrivik.android.domain.usecase.superapp

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.superapp.AddIdentityInfoResponse
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AddIdentityInfoUseCase @Inject constructor(
    private val rioRepository: RioRepository,
) {
    /**
     * Declared as plain fun rather than operator fun, so callers must write invoke(...) explicitly
     * instead of calling the use case like a function.
     */
    fun invoke(
        name: String,
        surname: String,
        tckn: String,
        birthDate: String,
        identityCardType: String,
        serialNumber: String,
        sku: String,
        useType: String,
        companyName: String,
        eInvoiceTaxPayer: Boolean,
        taxNo: String,
        taxOffice: String,
    ): Flow<AddIdentityInfoState> {
        return rioRepository.addIdentityInfo(
            name = name,
            surname = surname,
            tckn = tckn,
            birthdate = birthDate,
            identityCardType = identityCardType,
            serialNumber = serialNumber,
            sku = sku,
            useType = useType,
            companyName = companyName,
            eInvoiceTaxPayer = eInvoiceTaxPayer,
            taxNo = taxNo,
            taxOffice = taxOffice,
        ).map { resource ->
            when (resource) {
                is Resource.Error -> {
                    // The resource's message is passed straight through as the state's nullable
                    // throwable.
                    AddIdentityInfoState.Error(resource.message)
                }
                is Resource.Fail -> {
                    // Safe calls mean a missing data, body or friendlyMessage yields null title
                    // and message instead of throwing.
                    AddIdentityInfoState.Fail(
                        resource.data?.body?.friendlyMessage?.title,
                        resource.data?.body?.friendlyMessage?.message
                    )
                }
                is Resource.Success -> {
                    // The body may be null here even though the call succeeded.
                    AddIdentityInfoState.Success(resource.data?.body)
                }
            }
        }
    }

    /**
     * The sealed hierarchy lets callers handle every outcome with an exhaustive when.
     */
    sealed class AddIdentityInfoState {
        class Error(val throwable: Throwable?) : AddIdentityInfoState()

        class Fail(val title: String?, val message: String?) : AddIdentityInfoState()

        class Success(val response: AddIdentityInfoResponse?) : AddIdentityInfoState()
    }
}
