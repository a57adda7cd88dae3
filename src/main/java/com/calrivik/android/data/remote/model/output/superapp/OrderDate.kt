/*
 * Gson-mapped order date carrying a raw value, display text and a reassignable label.
 */
package com.calrivik.android.data.remote.model.output.superapp

import com.google.gson.annotations.SerializedName

data class OrderDate(
    @SerializedName("value")
    val value:String?,
    @SerializedName("text")
    val text:String?,
    @SerializedName("label")
    var label: String?

) {
}
