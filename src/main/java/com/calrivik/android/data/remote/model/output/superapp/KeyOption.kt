/*
 * Maps a JSON option to its id, its label and a url that may be null.
 */
package com.calrivik.android.data.remote.model.output.superapp

import com.google.gson.annotations.SerializedName

data class KeyOption(
    @SerializedName("id")
    val id: String,

    @SerializedName("label")
    val label: String,

    @SerializedName("url")
    val url: String?
)
