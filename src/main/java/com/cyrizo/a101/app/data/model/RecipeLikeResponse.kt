/*
 * Gson model for a response whose payload is a list of per-media like states, inheriting the
 * shared BaseResponse fields.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The payload is nullable, so callers must handle a missing list.
 */
@Parcelize
data class RecipeLikeResponse(
    @SerializedName("payload")
    var payload: ArrayList<RecipeLikeResponsePayload>?
): BaseResponse(), Parcelable
