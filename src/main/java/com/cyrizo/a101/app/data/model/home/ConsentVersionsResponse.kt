/*
 * Gson model for the consent versions response, wrapping a nullable payload in a BaseResponse
 * subclass.
 */
package com.cyrizo.a101.app.data.model.home

import com.google.gson.annotations.SerializedName
import com.cyrizo.a101.app.data.model.BaseResponse
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class ConsentVersionsResponse(
    @SerializedName("payload") var payload: ConsentVersionsResponsePayload?
) : BaseResponse(), Parcelable
