/*
 * Groups three totals that Gson reads from JSON, and is parcelable.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * savingRatio reuses the SavingAmount type, so ratio and amount share one shape.
 */
@Parcelize
data class Total(
    @SerializedName("hadiShoppingCount")
    val hadiShoppingCount: HadiShoppingCount?,
    @SerializedName("savingAmount")
    val savingAmount: SavingAmount?,
    @SerializedName("savingRatio")
    val savingRatio: SavingAmount?,
) : Parcelable
