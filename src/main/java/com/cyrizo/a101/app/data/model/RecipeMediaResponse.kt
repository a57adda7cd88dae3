/*
 * Wraps a single RecipeMedia payload together with the shared BaseResponse fields.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecipeMediaResponse(
    @SerializedName("payload")
    var payload: RecipeMedia?
): BaseResponse(), Parcelable
