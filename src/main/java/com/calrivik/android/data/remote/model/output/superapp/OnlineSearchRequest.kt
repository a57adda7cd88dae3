/*
 * Parcelable search request whose paging and related-specs fields map to snake_case JSON keys.
 * Only query has no default, so it must be passed, even as null. Gson leaves null fields out of
 * the JSON by default, so any filters that are not set are not sent.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnlineSearchRequest(
    val query: String?,
    @SerializedName("related_specs")
    val relatedSpecs: Boolean? = null,
    @SerializedName("row_per_page")
    val rowPerPage: Int? = null,
    @SerializedName("page_number")
    val pageNumber: Int? = null,
    val filter: List<Filter>? = null,
    val sort: List<SortRequestParams>? = null,
    val facet: List<Facet>? = null,
    @SerializedName("hids")
    val hids: String? = null,
) : Parcelable
