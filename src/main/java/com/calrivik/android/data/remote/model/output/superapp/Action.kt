/*
 * Gson maps a server action's JSON keys type, text and ref onto this class.
 */
package com.calrivik.android.data.remote.model.output.superapp

import com.google.gson.annotations.SerializedName

data class Action (
    @SerializedName("type")
    val type: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("ref")
    val ref: String
)
