/*
 * Pairs one recipe media id with its liked flag, as read from each entry of a RecipeLikeResponse
 * payload.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecipeLikeResponsePayload(
    @SerializedName("recipeMediaId")
    var recipeMediaId: String?,
    @SerializedName("isLiked")
    var isLiked: Boolean
): Parcelable
