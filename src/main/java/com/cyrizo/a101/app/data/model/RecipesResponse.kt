/*
 * Response that extends BaseResponse; Gson reads the payload key into a RecipesResponsePayload,
 * which stays null when the key is absent.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecipesResponse(
    @SerializedName("payload")
    var payload: RecipesResponsePayload?
) : BaseResponse(), Parcelable
