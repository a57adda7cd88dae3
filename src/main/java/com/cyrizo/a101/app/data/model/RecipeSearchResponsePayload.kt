/*
 * Search result that Gson fills from the keys recipeMedias and otherRecipeMedias, where either may
 * be null, and that @Parcelize makes writable to a Parcel.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecipeSearchResponsePayload(
    @SerializedName("recipeMedias")
    var recipeMedias: RecipeCategoryByIdResponsePayload?,
    @SerializedName("otherRecipeMedias")
    var otherRecipeMedias: ArrayList<RecipeMedia>?
) : Parcelable
