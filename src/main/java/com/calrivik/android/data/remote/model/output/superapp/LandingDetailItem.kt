/*
 * Holds one landing entry that Gson reads from JSON and that can be passed between Android
 * components as a Parcelable. Every property is nullable, so callers must handle absent values.
 * Three JSON keys map to differently named properties: "items" to landingProducts, "wideImage" to
 * isWideImage and "mobileHeight" to imageHeight.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable
import androidx.compose.runtime.Stable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * landingProducts has no default, so the class has no no-arg constructor. When Gson builds it
 * without an instance creator, missing keys stay null, including hasNextPage and app, despite
 * their Kotlin defaults.
 */
@Stable
@Parcelize
data class LandingDetailItem(

    @SerializedName("iconUrl")
    val iconUrl: String? = null,

    @SerializedName("imageUrl")
    val imageUrl: String? = null,

    @SerializedName("webImageUrl")
    val webImageUrl: String? = null,

    @SerializedName("items")
    val landingProducts: List<LandingProduct>?,

    @SerializedName("displayName")
    val displayName: String? = null,

    @SerializedName("text")
    val text: String? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("redirectUrl")
    val redirectUrl: String? = null,

    @SerializedName("wideImage")
    val isWideImage: Boolean? = null,

    @SerializedName("itemsType")
    val itemsType: ItemsDataType? = null,

    @SerializedName("textColor")
    val textColor: String? = null,

    @SerializedName("bgColor")
    val bgColor: String? = null,

    @SerializedName("deeplinkUrl")
    val deeplinkUrl: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("titleColor")
    val titleColor: String? = null,

    @SerializedName("mobileHeight")
    val imageHeight: String? = null,

    @SerializedName("hasNextPage")
    val hasNextPage: Boolean? = false,

    @SerializedName("app")
    val app: String? = "",

    @SerializedName("promotionCode")
    val promotionCode: String? = null,
) : Parcelable
