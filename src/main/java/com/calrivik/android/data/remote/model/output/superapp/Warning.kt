/*
 * Holds a warning's text, color and list of format strings as read by Gson.
 */
package com.calrivik.android.data.remote.model.output.superapp

import com.google.gson.annotations.SerializedName

/**
 * The fields are nullable vars that default to null, so they can be reassigned after parsing.
 */
data class Warning(

    @SerializedName("text")
    var text: String? = null,

    @SerializedName("color")
    var color: String? = null,

    @SerializedName("formats")
    var formats: List<String>? = null
)
