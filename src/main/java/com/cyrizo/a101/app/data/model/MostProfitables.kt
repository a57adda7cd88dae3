/*
 * Holds the date parts from JSON as strings, along with the saving on a single purchase.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Date parts arrive as nullable strings, not numbers, so callers must convert them before doing
 * arithmetic.
 */
@Parcelize
data class MostProfitables (
	@SerializedName("dayOfMonth") val dayOfMonth: String?,
	@SerializedName("dayOfWeek") val dayOfWeek: String?,
	@SerializedName("dayOfYear") val dayOfYear: String?,
	@SerializedName("savingAmountOnSinglePurchase") val savingAmountOnSinglePurchase: SavingAmount?,
	@SerializedName("year") val year: String?
) : Parcelable
