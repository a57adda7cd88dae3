/*
 * Gson-mapped pair of offer text and icon URL; either may be null.
 */
package com.calrivik.android.data.remote.model.output.superapp

import com.google.gson.annotations.SerializedName

data class PaymentOffer(
    @SerializedName("text")
    val text: String?,
    @SerializedName("iconUrl")
    val iconUrl: String?
)
