/*
 * Carries one page of campaign items with paging flags and counts, and Gson fills each field from
 * the JSON key of the same name.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates parcel writing and reading for all six fields.
 */
@Parcelize
data class GeneralCampaignPayload(
    @SerializedName("hasNextPage")
    val hasNextPage: Boolean,
    @SerializedName("hasPreviousPage")
    val hasPreviousPage: Boolean,
    @SerializedName("items")
    val items: ArrayList<CampaignItem>,
    @SerializedName("page")
    val page: Int,
    @SerializedName("totalCount")
    val totalCount: Int,
    @SerializedName("totalPages")
    val totalPages: Int
) : Parcelable
