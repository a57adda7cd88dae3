/*
 * Gson maps the JSON values "product" and "badge" onto these two constants.
 */
package com.calrivik.android.data.remote.model.output.superapp

import com.google.gson.annotations.SerializedName

enum class ProductImageType {
    @SerializedName("product")
    PRODUCT,

    @SerializedName("badge")
    BADGE
}
