/*
 * Wraps a survey payload read from the JSON key payload, extending BaseResponse, and can be passed
 * in a Parcel.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SurveyResponse(
        @SerializedName("payload") var payload: SurveyResponsePayload
) : BaseResponse(), Parcelable
