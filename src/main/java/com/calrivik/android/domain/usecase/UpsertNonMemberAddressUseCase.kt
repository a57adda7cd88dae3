/*
 * Sends a non-member address create or update to the repository and reshapes the resulting
 * Resource stream into UpsertNonMemberAddressState values. invoke passes every argument through
 * unchanged except the e-invoice flag, which is replaced by null for "INDIVIDUAL" invoices.
 * Results are pushed from a callbackFlow. A success yields the returned address, while error and
 * fail both become Error, and fail also carries the server code and friendly texts.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class UpsertNonMemberAddressUseCase @Inject constructor(
    val rioRepository: RioRepository,
) {

    sealed class UpsertNonMemberAddressState {
        class Error(val code: Int? = null, val title: String? = null, val message: String?) :
            UpsertNonMemberAddressState()

        class Success(val address: AddressOutput) : UpsertNonMemberAddressState()
    }

    operator fun invoke(
        addressId: String?,
        type: String,
        title: String,
        country: String,
        city: String,
        district: String,
        neighborhood: String,
        street: String,
        building: String,
        floor: String?,
        door: String?,
        text: String,
        name: String?,
        surname: String?,
        email: String?,
        invoiceType: String,
        companyName: String?,
        taxNo: String?,
        taxOffice: String?,
        lat: Double,
        lng: Double,
        eInvoiceTaxPayer: Boolean?,
        formChanged: Boolean
    ): Flow<UpsertNonMemberAddressState> = callbackFlow {
        rioRepository.upsertNonMemberAddress(
            addressId,
            type,
            title,
            country,
            city,
            district,
            neighborhood,
            street,
            building,
            floor,
            door,
            text,
            name,
            surname,
            email,
            invoiceType,
            companyName,
            taxNo,
            taxOffice,
            lat,
            lng,
            // Individual invoices carry no e-invoice flag
            if (invoiceType == "INDIVIDUAL") null else eInvoiceTaxPayer,
            formChanged
        ).collect {
            // Each Resource emitted by the repository flow produces at most one state.
            when (it) {
                is Resource.Success -> {
                    // A Success whose body has no address emits nothing, so the collector receives
                    // no state for that result.
                    it.data?.body?.address?.let { address ->
                        trySend(UpsertNonMemberAddressState.Success(address))
                    }
                }

                is Resource.Error -> {
                    // Only the nested message text is kept here, and code and title stay null.
                    trySend(
                        UpsertNonMemberAddressState.Error(
                            message = it.message?.message
                        )
                    )
                }

                is Resource.Fail -> {
                    // Fields are read null-safely, so a response without a body gives an Error
                    // with all three values null.
                    trySend(
                        UpsertNonMemberAddressState.Error(
                            code = it.data?.body?.code,
                            title = it.data?.body?.friendlyMessage?.title,
                            message = it.data?.body?.friendlyMessage?.message
                        )
                    )
                }
            }
        }
        // After the repository flow finishes, awaitClose keeps this flow suspended until the
        // collector cancels it, so the returned flow never completes by itself.
        awaitClose {
            cancel()
        }
    }

}
