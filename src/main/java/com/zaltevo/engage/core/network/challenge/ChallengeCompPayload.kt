/*
 * Request body for verifying a challenge, holding only the code under the JSON key code.
 */
package com.zaltevo.engage.core.network.challenge

import com.google.gson.annotations.SerializedName

data class ChallengeCompPayload(
    @SerializedName("code") val code: String,
)
