/*
 * Holds one address record, with contact and invoice fields beside the postal ones, as a
 * Parcelable data class so it can be carried in Android Bundles and Intents.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressOutput(
    val addressId: String? = null,
    var type: String? = null,
    var title: String? = null,
    var country: String? = null,
    var city: String? = null,
    var district: String? = null,
    var neighborhood: String? = null,
    val street: String? = null,
    val building: String? = null,
    val floor: String? = null,
    val door: String? = null,
    val description: String? = null,
    val name: String? = null,
    val surname: String? = null,
    val invoiceType: String? = null,
    val companyName: String? = null,
    val identityNo: String? = null,
    val taxNo: String? = null,
    val taxOffice: String? = null,
    var formattedAddress: String? = null,
    val eInvoiceTaxPayer: Boolean? = null,
    var location: Location?,
    var isMigrated: Boolean = false,
    var isActive: Boolean? = false
) : Parcelable
