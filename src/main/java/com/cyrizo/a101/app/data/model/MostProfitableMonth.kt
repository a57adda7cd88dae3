/*
 * Pairs a month name with its saving amount, both read by Gson and nullable.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class MostProfitableMonth (
	@SerializedName("name") val name: String?,
	@SerializedName("savingAmount") val savingAmount: SavingAmount?
) : Parcelable
