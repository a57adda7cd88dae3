/*
 * Holds one address as serializable data: postal fields, invoicing identity details, a nested
 * location and a formatted address string, all nullable.
 */
package com.calrivik.android.data.remote.model.output

import kotlinx.serialization.Serializable

/**
 * formattedAddress is the only var, so it can be set after decoding, and it still counts in equals
 * and hashCode.
 */
@Serializable
data class AddressOutputDataStoreModel(
    val addressId: String?,
    val type: String?,
    val title: String?,
    val country: String?,
    val city: String?,
    val district: String?,
    val neighborhood: String?,
    val street: String?,
    val building: String?,
    val floor: String?,
    val door: String?,
    val description: String?,
    val name: String?,
    val surname: String?,
    val invoiceType: String?,
    val companyName: String?,
    val identityNo: String?,
    val taxNo: String?,
    val taxOffice: String?,
    val location: LocationDataStoreModel?,
    val eInvoiceTaxPayer: Boolean?,
    var formattedAddress: String?,
)
