/*
 * Describes one favorite entry by image URL, name and optional sub text, all nullable.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FavoriteItem(
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("valueSubText")
    val valueSubText: String? = null
) : Parcelable
