/*
 * Describes one first-level entry with its colours, links and nested ItemSecond list as immutable
 * data.
 */
package com.calrivik.android.data.remote.model.output.superapp

import com.google.gson.annotations.SerializedName

/**
 * Gson fills personaAppRecommenderCode from the JSON key "app" rather than from the property name.
 */
data class ItemFirst(
    val id: String? = null,
    val bgColor: String,
    val displayName: String?,
    val imageUrl: String?,
    val items: List<ItemSecond>,
    val redirectUrl: String,
    val textColor: String,
    val type: String,
    val deeplinkUrl: String?,
    val iconUrl: String? = null,
    @SerializedName("app") val personaAppRecommenderCode: String? = null,
)
