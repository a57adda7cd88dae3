/*
 * Holds one product from a remote JSON response: Gson fills each field from the JSON key named in
 * its SerializedName, @Parcelize makes the object Parcelable so it can be passed between Android
 * components, and @Stable tells Compose the object is stable so it can skip recompositions when it
 * is unchanged.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable
import androidx.compose.runtime.Stable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Several parameters have no default, so Kotlin generates no no-argument constructor; Gson then
 * typically creates the object without running a constructor, so absent keys stay null even where
 * a default of "" is written. recommendedCode has no SerializedName and is matched by its field
 * name.
 */
@Stable
@Parcelize
data class LandingProduct(
    @SerializedName("displayName")
    val displayName: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("images")
    val images: List<Image>? = null,
    @SerializedName("attributes")
    val attributes: LandingAttributes?,
    @SerializedName("price")
    val price: LandingPrice?,
    @SerializedName("promotions")
    val landingPromotions: List<ProductPromotionDTO>?,
    @SerializedName("baseId")
    val baseId: String?,
    @SerializedName("iconUrl")
    val iconUrl: String?,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("webImageUrl")
    val webImageUrl: String?,
    @SerializedName("redirectUrl")
    val redirectUrl: String?,
    @SerializedName("deeplinkUrl")
    val deeplinkUrl: String? = null,
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("channel")
    val channel: String? = null,
    @SerializedName("inStock")
    val inStock: Boolean? = null,
    @SerializedName("dynamicBadges")
    val dynamicBadges: List<DynamicBadgeResponse>? = null,
    val recommendedCode: String? = "",
    @SerializedName("internalCode")
    val internalCode: String? = null
) : Parcelable
