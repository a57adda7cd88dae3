/*
 * Gson-mapped product record whose sku, name and barcode may be null, while images is declared
 * non-null.
 */
package com.calrivik.android.data.remote.model.output.superapp

import com.google.gson.annotations.SerializedName

data class Products(
    @SerializedName("sku")
    val sku: String?,
    @SerializedName("images")
    val images: ArrayList<ProductImage>,
    @SerializedName("name")
    val name: String?,
    @SerializedName("barcode")
    val barcode: String?
)
