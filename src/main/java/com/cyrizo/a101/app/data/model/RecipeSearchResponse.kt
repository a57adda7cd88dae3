/*
 * Wraps one recipe search payload with the shared BaseResponse fields; the payload is nullable, so
 * callers must handle its absence.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecipeSearchResponse(
    @SerializedName("payload")
    var payload: RecipeSearchResponsePayload?
): BaseResponse(), Parcelable
