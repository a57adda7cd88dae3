/*
 * Holds a category's id and name as Gson parses them from JSON.
 */
package com.calrivik.android.data.remote.model.output.superapp

import com.google.gson.annotations.SerializedName

data class ProductItemCategory(
    @SerializedName(value = "id") val id: String,
    @SerializedName(value = "name") val name: String,
)
