/*
 * Holds one page of product items read from a JSON reply, with page counters and flags for moving
 * between pages, and can be passed between Android components as a Parcelable.
 */
package com.cyrizo.a101.app.data.model.home

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable, so callers must null-check the items and paging values before using
 * them.
 */
@Parcelize
data class ProductsResponsePayload(
    @SerializedName("items")
    var items: ArrayList<ProductItems>?,
    @SerializedName("page")
    var page: Int?,
    @SerializedName("totalPages")
    var totalPages: Int?,
    @SerializedName("totalCount")
    var totalCount: Int?,
    @SerializedName("hasPreviousPage")
    var hasPreviousPage: Boolean?,
    @SerializedName("hasNextPage")
    var hasNextPage: Boolean?
) : Parcelable
