/*
 * Wraps a RecipeCategoryResponsePayload under the JSON key payload, beside whatever fields
 * BaseResponse adds.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecipeCategoryResponse(
    @SerializedName("payload")
    var payload: RecipeCategoryResponsePayload?
): BaseResponse(),Parcelable
