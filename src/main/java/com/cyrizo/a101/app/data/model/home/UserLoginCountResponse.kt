/*
 * Wraps a login-count payload with the BaseResponse fields; unlike UserExperienceResponse, the
 * payload is nullable, so callers must handle its absence.
 */
package com.cyrizo.a101.app.data.model.home

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.cyrizo.a101.app.data.model.BaseResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserLoginCountResponse(
    @SerializedName("payload")
    var payload: UserLoginCountResponsePayload?
) : BaseResponse(), Parcelable
