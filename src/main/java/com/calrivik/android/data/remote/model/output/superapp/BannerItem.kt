/*
 * Models a remote banner with its own image, links, title and type, plus a list of nested entries.
 */
package com.calrivik.android.data.remote.model.output.superapp

import com.google.gson.annotations.SerializedName

data class BannerItem(
    val displayName: String?,
    val promotionName: String?,
    val id: String,
    @SerializedName("itemId")
    val itemId: String,
    val imageUrl: String,
    val items: List<Item>,
    val redirectUrl: String?,
    val deeplinkUrl: String?,
    val title: String,
    val type: String
){
    /**
     * Each nested entry holds only an image and optional links.
     */
    data class Item(
        val imageUrl: String,
        val redirectUrl: String?,
        val deeplinkUrl: String?,
    )
}
