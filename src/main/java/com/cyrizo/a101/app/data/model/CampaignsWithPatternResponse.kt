/*
 * Wraps a CampaignsWithPatternPayload under the JSON key payload and extends BaseResponse.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CampaignsWithPatternResponse(
    @SerializedName("payload")
    val payload: CampaignsWithPatternPayload
) : BaseResponse(), Parcelable
