/*
 * Gson fills a badge's text and color from the JSON keys of those names.
 */
package com.calrivik.android.data.remote.model.output.superapp

import com.google.gson.annotations.SerializedName

data class SummaryBadge (
    @SerializedName("text")
    val text: String,

    @SerializedName("color")
    val color: String
)
