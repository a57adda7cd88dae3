/*
 * Saves an address in three steps: it clears the e-invoice flag for individual invoices, forwards
 * every field to RioRepository.upsertAddress, and maps each Resource the repository emits to an
 * UpsertAddressState. Success carries the server's friendly title, message and address id. Both
 * Resource.Error and Resource.Fail become Error, but only Fail can supply a code and a title.
 */
package com.calrivik.android.domain.usecase.upsertaddress

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Adres güncelleme veya ekleme UseCase Implementasyonu.
 */
class UpsertAddressUseCaseImpl @Inject constructor(
    val rioRepository: RioRepository
) : UpsertAddressUseCase {

    /**
     * When invoiceType is "INDIVIDUAL", eInvoiceTaxPayer is replaced by null whatever the caller
     * sent, so true becomes null. For any other type the caller's value, including null, passes
     * through.
     */
    override fun invoke(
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
        invoiceType: String,
        companyName: String?,
        taxNo: String?,
        taxOffice: String?,
        lat: Double,
        lng: Double,
        eInvoiceTaxPayer: Boolean?,
        formChanged: Boolean
    ): Flow<UpsertAddressState> {
        // Bireysel faturada e-fatura mükellefiyeti gönderilmez
        val normalizedEInvoice = if (invoiceType == "INDIVIDUAL") null else eInvoiceTaxPayer
        
        // Arguments map one to one, except that text is sent as description. Each repository
        // emission produces exactly one state.
        return rioRepository.upsertAddress(
            addressId = addressId,
            type = type,
            title = title,
            country = country,
            city = city,
            district = district,
            neighborhood = neighborhood,
            street = street,
            building = building,
            floor = floor,
            door = door,
            description = text,
            name = name,
            surname = surname,
            invoiceType = invoiceType,
            companyName = companyName,
            taxNo = taxNo,
            taxOffice = taxOffice,
            lat = lat,
            lng = lng,
            eInvoiceTaxPayer = normalizedEInvoice,
            formChanged = formChanged
        ).map { resource ->
            when (resource) {
                is Resource.Success -> {
                    // data, body and friendlyMessage may each be null; Success is still emitted,
                    // with null fields in that case.
                    val body = resource.data?.body
                    UpsertAddressState.Success(
                        title = body?.friendlyMessage?.title,
                        message = body?.friendlyMessage?.message,
                        addressId = body?.addressId
                    )
                }
                is Resource.Error -> UpsertAddressState.Error(
                    message = resource.message?.message
                )
                is Resource.Fail -> UpsertAddressState.Error(
                    code = resource.data?.body?.code,
                    title = resource.data?.body?.friendlyMessage?.title,
                    message = resource.data?.body?.friendlyMessage?.message
                )
            }
        }
    }

    /**
     * A Resource.Error becomes Error with only the message taken from resource.message. A
     * Resource.Fail reads its code, title and message from the response body.
     */
    sealed class UpsertAddressState {
        class Success(
            val title: String?,
            val message: String?,
            val addressId: String?
        ) : UpsertAddressState()
        
        /**
         * code and title default to null so that the Resource.Error mapping can leave them out.
         */
        class Error(
            val code: Int? = null,
            val title: String? = null,
            val message: String?
        ) : UpsertAddressState()
    }
}
