/*
 * One campaign step parsed from JSON: its step number, an end value and a reward, all integers.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class StepCampaignStepItem(
    @SerializedName("end")
    val end: Int,
    @SerializedName("reward")
    val reward: Int,
    @SerializedName("step")
    val step: Int,
) : Parcelable
