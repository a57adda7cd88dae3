/*
 * Gson model for the year summary response; an absent payload key leaves payload null.
 */
package com.cyrizo.a101.app.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class YearSummaryResponse(
    @SerializedName("payload") var payload: YearSummaryPayload?
) : BaseResponse(), Parcelable
