/*
 * Holds one product of a past order by SKU and name, with its images read by Gson into
 * PreviousOrderImage entries.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PreviousOrderProduct(
	@SerializedName("images")
	val images: List<PreviousOrderImage>,

	@SerializedName("sku")
	val sku: String,

	@SerializedName("name")
	val name: String
): Parcelable
