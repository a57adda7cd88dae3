/*
 * Holds one page of RecipesResponsePayload entries with paging counters and flags, read by Gson
 * from the annotated JSON keys.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both the list and each entry in it may be null.
 */
@Parcelize
data class RecipeCategoryResponsePayload(
    @SerializedName("items")
    var items: ArrayList<RecipesResponsePayload?>?,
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
):Parcelable
