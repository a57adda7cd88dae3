/*
 * Gson-serialized phone number whose country code defaults to "90", while the number itself may be
 * null.
 */
package com.cyrizo.a101.app.data.model

import com.google.gson.annotations.SerializedName

data class HadiRequestPhoneNumber(
    @SerializedName("countryCode") val countryCode: String = "90",
    @SerializedName("phoneNumber") val phoneNumber: String?
)
