/*
 * Gson maps the JSON value "TEXT" to STRING and "IMAGE" to IMAGE.
 */
package com.calrivik.android.ui.compose.online.product

import com.google.gson.annotations.SerializedName

enum class VariantType {
    @SerializedName("IMAGE")
    IMAGE,

    @SerializedName("TEXT")
    STRING
}
