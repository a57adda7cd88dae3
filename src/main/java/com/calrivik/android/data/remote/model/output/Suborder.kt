/*
 * Describes one order line (item, quantity, status, and normal and discounted texts), with every
 * field declared non-null.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Each SerializedName key equals its property name, so renaming a property keeps its JSON key.
 */
@Parcelize
data class Suborder(
    @SerializedName("id")
    val id: String,
    @SerializedName("itemId")
    val itemId: String,
    @SerializedName("itemType")
    val itemType: String,
            @SerializedName("qty")
    val qty: Double,
            @SerializedName("status")
    val status: String,
            @SerializedName("normalText")
    val normalText: String,
    @SerializedName("discountedText")
    val discountedText: String
) : Parcelable
