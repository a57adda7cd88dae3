/*
 * Holds one barcode value with its label and description text, all nullable and null by default,
 * so any can be absent from the reply.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Barcode(
    @SerializedName("barcodeLabelText")
    var barcodeLabelText: String? = null,
    @SerializedName("barcodeDescription")
    var barcodeDescription: String? = null,
    @SerializedName("barcode")
    var barcode: String? = null,
) : Parcelable
