/*
 * Holds one image record parsed by Gson from JSON, with each field bound to the key named in its
 * annotation.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code so an image can travel in an Intent or Bundle.
 */
@Parcelize
data class Images(
	@SerializedName("id")
	val id: String? = null,
	@SerializedName("imageType")
	val imageType: String? = null,
	@SerializedName("tags")
	val tags: ArrayList<String> = arrayListOf(),
	@SerializedName("url")
	val url: String? = null
): Parcelable
