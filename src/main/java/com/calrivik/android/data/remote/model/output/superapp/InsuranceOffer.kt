/*
 * Carries one insurance offer parsed from JSON; every field is nullable, so a missing key yields
 * null.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can be passed between Android components; price is text while insuranceType is
 * numeric.
 */
@Parcelize
data class InsuranceOffer(
	@SerializedName("sku")
	val sku: String?,
	@SerializedName("name")
	val name: String?,
	@SerializedName("shortDescription")
	val shortDescription: String?,
	@SerializedName("description")
	val description: String?,
	@SerializedName("insuranceType")
	val insuranceType: Int?,
	@SerializedName("price")
	val price: String?
): Parcelable
