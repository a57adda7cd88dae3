/*
 * Describes one item from JSON with its related SKU, attributes and images, parcelable for passing
 * between components.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Attributes and images have no default, so Kotlin callers must pass them, even as null.
 */
@Parcelize
data class Item(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("relatedSku")
    val relatedSku: String? = null,
    @SerializedName("attributes")
    val attributes: Attributes?,
    @SerializedName("images")
    val images: ArrayList<Images>?,
):Parcelable
