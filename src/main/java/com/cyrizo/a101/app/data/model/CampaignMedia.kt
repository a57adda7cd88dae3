/*
 * Holds the media URLs for a campaign and decides whether it shows as video or image.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.cyrizo.a101.app.ui.campaigndetail.CampaignMediaType

import kotlinx.parcelize.Parcelize

@Parcelize
data class CampaignMedia(
    @SerializedName("videoUrl")
    var videoUrl: String? = null,
    @SerializedName("thumbnailUrl")
    var thumbnailUrl: String? = null,
) : Parcelable {
    /**
     * A null or empty videoUrl gives IMAGE; any other value, even "  ", gives VIDEO.
     */
    fun getType(): CampaignMediaType {
        return if (videoUrl.isNullOrEmpty()) CampaignMediaType.IMAGE else CampaignMediaType.VIDEO
    }
}
