/*
 * Parameter with a key and a string list; both may be null, and so may list entries.
 */
package com.calrivik.android.data.remote.model.output

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class PersonaParams(
    @SerializedName("key")
    val key: String?,
    @SerializedName("values")
    val values: List<String?>?
)
