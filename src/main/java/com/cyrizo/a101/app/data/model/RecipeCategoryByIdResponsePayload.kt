/*
 * Holds one page of RecipeMedia items plus paging counters and flags, filled by Gson from the
 * annotated JSON keys.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so an absent JSON key leaves it null.
 */
@Parcelize
data class RecipeCategoryByIdResponsePayload(
    @SerializedName("items")
    var items: ArrayList<RecipeMedia>?,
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
