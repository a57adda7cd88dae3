/*
 * Request body whose phone number and area code are non-null, serialized under the keys
 * phoneNumber and areaCode.
 */
package com.cyrizo.a101.app.data.model

import com.google.gson.annotations.SerializedName

data class RegisterSmsRequest(
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("areaCode")
    val areaCode: String
)
