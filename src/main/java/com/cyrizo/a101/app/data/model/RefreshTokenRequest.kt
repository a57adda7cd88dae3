/*
 * Request body under the key refreshToken; default Gson omits the field when the token is null.
 */
package com.cyrizo.a101.app.data.model

import com.google.gson.annotations.SerializedName

data class RefreshTokenRequest(
    @SerializedName("refreshToken")
    val refreshToken: String?
)
