/*
 * Holds an invoice number and its document URL from JSON, both nullable.
 */
package com.calrivik.android.data.remote.model.output.superapp

import com.google.gson.annotations.SerializedName

data class Invoice(
    @SerializedName("invoiceNo") val invoiceNo: String?,
    @SerializedName("url") val url: String?,
)
