/*
 * Holds one landing-page entry as Gson reads it from JSON, along with its nested detail items, and
 * lets it pass between Android screens as a Parcelable; the Stable mark lets Compose skip
 * recomposing it when the instance is unchanged.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable
import androidx.compose.runtime.Stable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The JSON key "items" fills brandItems, while every other property uses its own name as its key;
 * the fields with a null default are optional image, link, text and colour settings.
 */
@Stable
@Parcelize
data class LandingItem(
    @SerializedName("itemId") val itemId: String,
    @SerializedName("type") val type: String,
    @SerializedName("id") val id: String,
    @SerializedName("entryId") val entryId: String,
    @SerializedName("itemsType") val itemsType: ItemsDataType? = null,
    @SerializedName("items") val brandItems: List<LandingDetailItem>,
    @SerializedName("displayName") val displayName: String?,
    @SerializedName("isSlider") val isSlider: Boolean?,
    @SerializedName("bgImageUrl") val bgImageUrl: String? = null,
    @SerializedName("webBgImageUrl") val webBgImageUrl: String? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("redirectUrl") val redirectUrl: String? = null,
    @SerializedName("wideImage") val wideImage: Boolean? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("titleColor") val titleColor: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("textColor") val textColor: String? = null,
    @SerializedName("zone") val zone: String? = null,
) : Parcelable
