/*
 * Gson model of three optional strings that stay null when absent; the annotations fix the JSON
 * keys even if properties are renamed.
 */
package com.calrivik.android.data.remote.model.output.superapp

import com.google.gson.annotations.SerializedName

data class Id(
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("label")
    val label: String? = null
)
