/*
 * Wraps a nullable favorite recipes payload read from the JSON key payload, alongside the
 * BaseResponse fields.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FavoriteRecipesResponse(
    @SerializedName("payload")
    var payload: FavoriteRecipesResponsePayload?
) : BaseResponse(), Parcelable
