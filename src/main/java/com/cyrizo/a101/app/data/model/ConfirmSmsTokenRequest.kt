/*
 * Request body pairing a phone number with its SMS confirmation token, serialized by Gson.
 */
package com.cyrizo.a101.app.data.model

import com.google.gson.annotations.SerializedName

data class ConfirmSmsTokenRequest(
    @SerializedName("phoneNumber")
    val phoneNumber: String,

    @SerializedName("confirmationToken")
    val confirmationToken: String
)
