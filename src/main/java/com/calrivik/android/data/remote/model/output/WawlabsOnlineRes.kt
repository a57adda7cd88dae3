/*
 * Describes a response payload read by Gson: @SerializedName maps snake_case JSON keys onto
 * camelCase properties, while unannotated ones such as query and res use their own names; the
 * extension below turns category entries into Category objects.
 */
package com.calrivik.android.data.remote.model.output

import com.calrivik.android.data.remote.model.output.superapp.Facet
import com.google.gson.annotations.SerializedName

data class WawlabsOnlineRes(
    @SerializedName("default_banner")
    val defaultBanner: List<Any>?,
    @SerializedName("facet_fields")
    val facetFields: List<Facet>? = null,
    val query: Query?,
    @SerializedName("related_brands")
    val relatedBrands: List<String>?,
    @SerializedName("related_categories")
    val relatedCategories: List<String>?,
    val res: List<WawlabsOnlineResDetail>?,
    @SerializedName("static_content_results")
    val staticContentResults: StaticContentResults?,
    @SerializedName("total_item_count")
    val totalItemCount: Int?,
    @SerializedName("page_title")
    val pageTitle: String?,
    @SerializedName("shared_url")
    val sharedUrl: String?,
    @SerializedName("recoCode")
    val recommendationCode: PersonaRecoCode? = null,
    @SerializedName("redirect")
    val redirect: String?,
    @SerializedName("redirect_deeplink")
    val redirectDeeplink: String?
)

/**
 * Keeps id and name, passes null as the third argument, and preserves order; an empty list gives
 * an empty list.
 */
fun List<WawlabsOnlineCategory>.toCategories(): List<Category>? = this.map { Category(it.id, it.name, null) }
