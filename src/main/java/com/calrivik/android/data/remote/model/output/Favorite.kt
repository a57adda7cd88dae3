/*
 * Pairs a channel with a mutable list of strings read from the JSON key items.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Favorite(
    val channel: String,
    @SerializedName("items")
    val favorites: MutableList<String>
) : Parcelable
