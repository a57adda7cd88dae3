/*
 * Gson writes it with keys recipeMediaId and status; only the id may be null.
 */
package com.cyrizo.a101.app.data.model

import com.google.gson.annotations.SerializedName

data class RecipeLikeRequest(
    @SerializedName("recipeMediaId")
    var recipeMediaId: String?,
    @SerializedName("status")
    var status: Boolean,
)
