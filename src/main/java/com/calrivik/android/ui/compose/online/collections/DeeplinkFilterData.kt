/*
 * Holds deep-link filter settings for Gson and Parcelable: a collection id, named lists of filter
 * values and a sort pair.
 */
package com.calrivik.android.ui.compose.online.collections

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so an instance built with no arguments has no id, no filters and no
 * sort.
 */
@Parcelize
data class DeeplinkFilterData(
    @SerializedName("collectionId") var collectionId: String? = null,
    @SerializedName("filters")      var filters: List<Pair<String, List<String>>> = emptyList(),
    @SerializedName("sort")         var sort: Pair<String, String>? = null,
) : Parcelable
