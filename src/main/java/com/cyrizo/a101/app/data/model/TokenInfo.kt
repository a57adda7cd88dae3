/*
 * Holds JWT claims decoded from a token's payload segment.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable
import android.util.Base64
import com.google.gson.Gson
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TokenInfo(
        var iss: String? = "",
        var sub: String? = "",
        var aud: String? = "",
        var exp: Long? = null,
        var nbf: Int? = -1,
        var Id: String? = ""
) : Parcelable {

    companion object {
        // Reads the claims from the payload part of a JWT without verifying it
        fun initFromToken(token: String): TokenInfo {
            // The claims are the second dot-separated segment, so a token with no dot throws
            // IndexOutOfBoundsException.
            val info = token.split(".")[1]
            // All parameters have defaults, so Gson gets a no-arg constructor and claims absent
            // from the JSON keep their default values.
            return Gson().fromJson(
                    String(Base64.decode(info, Base64.URL_SAFE), Charsets.UTF_8),
                    TokenInfo::class.java
            )
        }
    }
}
