/*
 * Describes one recipe media item: its category, name, description, cover image and video URLs, a
 * dynamic link with its label, and like and repeat state.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecipeMedia(
    @SerializedName("id")
    var id: String?,
    @SerializedName("categoryName")
    var categoryName: String?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("coverImageUrl")
    var coverImageUrl: String?,
    @SerializedName("videoUrl")
    var videoUrl: String?,
    @SerializedName("dynamicLink")
    var dynamicLink: String?,
    @SerializedName("dynamicLinkText")
    var dynamicLinkText: String?,
    var isLiked: Boolean,
    var videoRepeatCount: Int = 0
): Parcelable
