/*
 * Holds one image of a product in a past order: id, an external-source flag, image type, tags and
 * URL, mapped from JSON by Gson.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PreviousOrderImage(
	@SerializedName("id")
	val id: String,

	@SerializedName("isExternal")
	val isExternal: Boolean,

	@SerializedName("imageType")
	val imageType: String,

	@SerializedName("tags")
	val tags: List<String>,

	@SerializedName("url")
	val url: String
): Parcelable
