/*
 * Holds a shopper's progress through a stepped purchase campaign, parsed by Gson from the
 * annotated JSON keys.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelable lets it travel in a Bundle; totalStep and generalSettings may be null, so callers
 * must handle their absence.
 */
@Parcelize
data class StepCampaignItem(
    @SerializedName("currentStep")
    val currentStep: Int,
    @SerializedName("isCompleted")
    val isCompleted: Boolean,
    @SerializedName("isShowPopUp")
    val isShowPopUp: Boolean,
    @SerializedName("steps")
    val steps: List<StepCampaignStepItem>,
    @SerializedName("totalPurchase")
    val totalPurchase: Int,
    @SerializedName("totalStep")
    val totalStep: Int?,
    @SerializedName("generalSettings")
    val generalSettings: StepCampaignSettings?,
) : Parcelable
