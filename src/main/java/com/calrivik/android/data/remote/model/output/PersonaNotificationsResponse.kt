/*
 * Response envelope: an optional persona notifications payload with status and message strings,
 * all nullable, read by Gson field names.
 */
package com.calrivik.android.data.remote.model.output

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class PersonaNotificationsResponse(
    @SerializedName("payload")
    val payload: PersonaNotificationsPayload?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("message")
    val message: String?
)
