/*
 * Models one product as Gson reads it from JSON, each property bound to its key by
 * @SerializedName, and makes it Parcelable so it can travel in Android Bundles and Intents. Every
 * property is nullable, so a key missing from the JSON leaves that property null. The link used
 * for sharing is picked when it is asked for, from the current session's environment flag.
 */
package com.cyrizo.a101.app.data.model.home

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.cyrizo.a101.app.data.remote.service.Session
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the constructor properties, so adding, removing or
 * reordering one changes what gets written and read.
 */
@Parcelize
data class ProductItems(
    @SerializedName("id")
    var id: String?,
    @SerializedName("sourceId")
    var sourceId: Int?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("dynamicLink")
    var dynamicLink: String?,
    @SerializedName("superAppDynamicLink")
    val superAppDynamicLink: String?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("code")
    var code: String?,
    @SerializedName("campaignCode")
    var campaignCode: String?,
    @SerializedName("barcode")
    var barcode: String?,
    @SerializedName("brand")
    var brand: String?,
    @SerializedName("group")
    var group: String?,
    @SerializedName("header")
    var header: String?,
    @SerializedName("headerRewardValue")
    var headerRewardValue: String?,
    @SerializedName("headerRewardText")
    var headerRewardText: String?,
    @SerializedName("modifyDate")
    var modifyDate: String?,
    @SerializedName("price")
    var price: Double?,
    @SerializedName("priceText")
    var priceText: String?,
    @SerializedName("netPrice")
    var netPrice: Double?,
    @SerializedName("imageUrl")
    var imageUrl: String?,
    @SerializedName("smallImageUrl")
    var smallImageUrl: String?,
    @SerializedName("usedValue")
    var usedValue: Boolean?
) : Parcelable {

    /**
     * Reads Session.current on each call, so the result follows the environment at call time. If
     * the chosen link is null, it returns null and does not fall back to the other link.
     */
    fun getShareLink(): String? {
        return when {
            Session.current.isSuperAppEnvironment -> superAppDynamicLink

            else -> dynamicLink
        }
    }

}
