/*
 * Carries optional texts and image URLs for a stepped campaign's banner and popups, each read by
 * Gson from its annotated JSON key.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Property names differ from their keys, so parsing relies only on the SerializedName strings,
 * which must match incoming keys exactly as spelled; an absent key leaves that field null.
 */
@Parcelize
data class StepCampaignSettings(
    @SerializedName("rewardWinnedPhotoUrl")
    val inProgressBannerImage: String?,
    @SerializedName("bannerPhotoUrl")
    val completedPhotoUrl: String?,
    @SerializedName("cascadeCampaignIfCompletedPopupDescriptionText")
    val completedPopupDescription: String?,
    @SerializedName("cascadeCampaignIfCompletedPopupTitleText")
    val completedPopupTitle: String?,
    @SerializedName("cascadeCampaignContuinuePopupDescriptionText")
    val stepCompletedPopupDescription: String?,
    @SerializedName("cascadeCampaignContuinueCompletedPopupTitleText")
    val stepCompletedPopupTitle: String?,
    @SerializedName("cascadeCampaignDescriptionPopupTitleText")
    val popupTitle: String?,
    @SerializedName("cascadeCampaignDescriptionPopupDescriptionText")
    val popupDescription: String?,
    @SerializedName("steppedCampaignDescription")
    val campaignDescription: String?,
    @SerializedName("steppedCampaignTitle")
    val campaignTitle: String?
) : Parcelable
