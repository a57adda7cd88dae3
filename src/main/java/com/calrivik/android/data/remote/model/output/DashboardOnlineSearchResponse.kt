/*
 * Holds one online search result that Gson maps from the snake_case JSON keys named in each
 * SerializedName, and that can be parcelled between Android components.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import com.calrivik.android.data.remote.model.output.superapp.Facet
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so a key missing from the JSON leaves that field null.
 */
@Parcelize
data class DashboardOnlineSearchResponse(
    @SerializedName("platform") val platform: DashboardSearchPlatform?,
    @SerializedName("total_item_count") val totalItemCount: Int?,
    @SerializedName("redirect_deeplink") val redirectDeeplink: String?,
    @SerializedName("products") val products: List<DashboardSearchOnlineProduct>?,
    @SerializedName("facet_fields") val facetFields: List<Facet>?,
    @SerializedName("shared_url") val sharedUrl: String?
) : Parcelable
