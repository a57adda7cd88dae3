/*
 * Badge holding optional text from JSON key "text", null by default.
 */
package com.calrivik.android.data.remote.model.output.superapp

import com.google.gson.annotations.SerializedName

data class ItemsBadge(
    @SerializedName("text")
    val text: String? = null
)
