/*
 * Declares the operation that creates or updates an address from every form field, the map
 * coordinates and a formChanged flag, returning a Flow of UpsertAddressState values (Success or
 * Error) that are defined in the implementation class.
 */
package com.calrivik.android.domain.usecase.upsertaddress

import kotlinx.coroutines.flow.Flow

/**
 * Adres güncelleme UseCase Interface.
 */
interface UpsertAddressUseCase {
    /**
     * As an operator, callers invoke the use case directly, as useCase(...), with all twenty-two
     * arguments.
     */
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
        invoiceType: String,
        companyName: String?,
        taxNo: String?,
        taxOffice: String?,
        lat: Double,
        lng: Double,
        eInvoiceTaxPayer: Boolean?,
        formChanged: Boolean
    ): Flow<UpsertAddressUseCaseImpl.UpsertAddressState>
}
