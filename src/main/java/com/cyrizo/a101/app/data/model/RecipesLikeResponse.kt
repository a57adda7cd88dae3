/*
 * Response that extends BaseResponse and carries a nullable Boolean read from the JSON key
 * payload.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecipesLikeResponse(
    @SerializedName("payload")
    var payload: Boolean?
) : BaseResponse(), Parcelable
