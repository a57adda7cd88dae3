/*
 * Payload with an id, a name and a RecipeMedia list, each nullable because Gson leaves a missing
 * key unset; Parcelable via @Parcelize.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecipesResponsePayload(
    @SerializedName("id")
    var id: String?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("recipeMedias")
    var recipeMedias: ArrayList<RecipeMedia>?
) : Parcelable
