/*
 * Holds a nullable type and uri, each under a JSON key of the same name.
 */
package com.calrivik.android.data.remote.model.output

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization ignores SerializedName, but the property names already match these keys.
 */
@Serializable
data class PersonaNotificationEvent(
    @SerializedName("type")
    val type: String?,
    @SerializedName("uri")
    val uri: String?
)
