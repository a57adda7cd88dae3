/*
 * Response on top of BaseOutput that carries a nullable list of Invoice entries read from the
 * invoices key.
 */
package com.calrivik.android.data.remote.model.output.superapp

import com.calrivik.android.data.remote.model.output.BaseOutput

import com.google.gson.annotations.SerializedName

data class OnlineInvoiceUrlsResponse(
    @SerializedName("invoices")
    val invoices: List<Invoice>?
) : BaseOutput()
