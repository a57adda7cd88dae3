/*
 * Wraps the JSON "messages" array of PersonaNotification entries.
 */
package com.calrivik.android.data.remote.model.output

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * A null messages value is distinct from an empty list.
 */
@Serializable
data class PersonaNotificationsPayload(
    @SerializedName("messages")
    val messages: List<PersonaNotification>?
)
