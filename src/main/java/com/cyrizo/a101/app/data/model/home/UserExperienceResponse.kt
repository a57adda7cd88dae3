/*
 * Wraps a non-null experience payload together with the shared BaseResponse fields, and is
 * Parcelable so it can travel in Android bundles.
 */
package com.cyrizo.a101.app.data.model.home

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.cyrizo.a101.app.data.model.BaseResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserExperienceResponse(
    @SerializedName("payload")
    var payload: UserExperienceResponsePayload
) : BaseResponse(), Parcelable
