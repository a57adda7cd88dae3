/*
 * Describes a landing page payload that Gson fills from JSON by its serialized names and that can
 * pass between Android components as a Parcelable. It also maps landing detail entries to
 * ItemFirst rows.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable
import com.calrivik.android.data.remote.model.output.BaseOutput
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LandingPageResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("entryId")
    val entryId: String,
    @SerializedName("seoTitle")
    val seoTitle: String,
    @SerializedName("seoUrl")
    val seoUrl: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("seoDescription")
    val seoDescription: String,
    @SerializedName("itemsType")
    val itemsType: ItemsType,
    @SerializedName("items")
    val items: List<LandingItem>,
) : BaseOutput(), Parcelable

/**
 * Keeps order and count one to one. Null bgColor, imageUrl, redirectUrl, textColor and type become
 * empty strings, while deeplinkUrl and iconUrl keep their nulls. The value of app is copied into
 * personaAppRecommenderCode.
 */
fun List<LandingDetailItem>.toItemFirstList(): List<ItemFirst> {
    return this.map { detailItem ->
        ItemFirst(
            id = detailItem.id,
            bgColor = detailItem.bgColor ?: "",
            displayName = detailItem.displayName,
            imageUrl = detailItem.imageUrl ?: "",
            items = emptyList(), // Bu alan Landing Detail çıktısı için boş
            redirectUrl = detailItem.redirectUrl ?: "",
            textColor = detailItem.textColor ?: "",
            type = detailItem.type ?: "",
            deeplinkUrl = detailItem.deeplinkUrl,
            iconUrl = detailItem.iconUrl,
            personaAppRecommenderCode = detailItem.app,
        )
    }
}
