/*
 * Identity and tax details that Gson fills from JSON and that Parcelize makes Parcelable for
 * passing in a Bundle or Intent.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All properties are nullable with null defaults, so a key missing from the JSON leaves its
 * property null, and SerializedName pins each key against renaming.
 */
@Parcelize
data class IdentityInfo(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("surname")
    var surname:String? =null,
    @SerializedName("tckn")
    var tckn:String? =null,
    @SerializedName("birthDate")
    var birthDate: String? = null,
    @SerializedName("identityCardType")
    var identityCardType: String? = null,
    @SerializedName("useType")
    var useType: String? = null,
    @SerializedName("serialNumber")
    var serialNumber: String? = null,
    @SerializedName("eInvoiceTaxPayer")
    var eInvoiceTaxPayer: Boolean? = null,
    @SerializedName("taxOffice")
    var taxOffice: String? = null,
    @SerializedName("companyName")
    var companyName: String? = null,
    @SerializedName("taxNo")
    var taxNo: String? = null,
) : Parcelable
