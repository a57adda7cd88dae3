/*
 * Holds one entry and its nested ItemAdvantageousPrices list, decoded from JSON by Gson and
 * passable as a Parcelable; every field is nullable with a null default, and the JSON key "app"
 * fills personaRecommender.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import com.calrivik.android.data.remote.model.output.superapp.ItemsType
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class WebHomeItem(
    val deeplinkUrl: String? = null,
    val displayName: String? = null,
    val id: String? = null,
    val items: List<ItemAdvantageousPrices>? = null,
    val itemsType: ItemsType? = null,
    val redirectUrl: String? = null,
    val type: String? = null,
    @SerializedName("app") val personaRecommender: String? = null
) : Parcelable
