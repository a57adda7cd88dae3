/*
 * Wraps a survey rating payload from a JSON reply, adding BaseResponse's shared fields and
 * Parcelable support.
 */
package com.cyrizo.a101.app.data.model.home

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.cyrizo.a101.app.data.model.BaseResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class SurveyRateResponse(
    @SerializedName("payload")
    var payload: SurveyRateResponsePayload
) : BaseResponse(), Parcelable
