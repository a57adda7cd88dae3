/*
 * Gson-mapped rating that keeps value and text as nullable strings, both defaulting to null.
 */
package com.calrivik.android.data.remote.model.output.superapp

import com.google.gson.annotations.SerializedName

data class Rating(
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("text")
    val text: String? = null
)
