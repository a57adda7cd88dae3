/*
 * Wraps the year summary setting payload in a BaseResponse subclass, parsed by Gson and
 * parcelable.
 */
package com.cyrizo.a101.app.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class YearSummarySettingResponse(
    @SerializedName("payload") val payload: YearSummarySettingPayload?
) : BaseResponse(), Parcelable
