/*
 * Gson fills the nullable payload from the JSON "payload" key, alongside fields inherited from
 * BaseResponse; @Parcelize generates the Parcelable code.
 */
package com.cyrizo.a101.app.data.model.home

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.cyrizo.a101.app.data.model.BaseResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomePageCampaignsResponse(
    @SerializedName("payload")
    var payload: HomePageCampaignsResponsePayload?,
) : BaseResponse(), Parcelable
