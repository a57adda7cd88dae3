/*
 * Maps a persona category JSON object for Gson; every field is a nullable string, so missing keys
 * stay null.
 */
package com.calrivik.android.data.remote.model.output

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class PersonaCategory(
    @SerializedName("id")
    val id: String?,
    @SerializedName("level")
    val level: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("name_with_parent")
    val nameWithParent: String?,
    @SerializedName("parent_id")
    val parentId: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("url_handle")
    val urlHandle: String?
)
