/*
 * Holds a dashboard search result that Gson parses from JSON and that Parcelable lets Android pass
 * between components; every field is nullable, so a missing key yields null.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import com.calrivik.android.data.remote.model.output.superapp.Facet
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DashboardSearchResponse(
    @SerializedName("platform")
    val platform: DashboardSearchPlatform?,

    @SerializedName("total_item_count")
    val totalItemCount: Int?,

    @SerializedName("redirect_deeplink")
    val redirectDeeplink: String?,

    @SerializedName("products")
    val products: List<DashboardSearchProduct?>?,

    @SerializedName(value = "facet_fields", alternate = ["facetFields"])
    val facetFields: List<Facet>?,

    @SerializedName("shared_url")
    val sharedUrl: String?
) : Parcelable
