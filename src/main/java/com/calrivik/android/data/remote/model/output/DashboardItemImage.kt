/*
 * Describes one dashboard image by id, type, subtype and url, mapped from JSON by Gson and passed
 * between Android components as a Parcelable.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DashboardItemImage(
		@SerializedName("id")
		val id: String? = null,
		@SerializedName("imageType")
		val imageType: String? = null,
		@SerializedName("imageSubType")
		val imageSubType: String? = null,
		@SerializedName("url")
		val url: String? = null
) : Parcelable {
	constructor(parcel: Parcel) : this(
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString()) {
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Strings go out as id, imageType, imageSubType, url, the order the constructor reads them;
	 * writeString handles null itself, so no presence flag is needed.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(id)
		parcel.writeString(imageType)
		parcel.writeString(imageSubType)
		parcel.writeString(url)
	}

	/**
	 * Naming the companion CREATOR exposes it as the static field Android uses to rebuild
	 * instances.
	 */
	companion object CREATOR : Parcelable.Creator<DashboardItemImage> {
		override fun createFromParcel(parcel: Parcel): DashboardItemImage {
			return DashboardItemImage(parcel)
		}

		override fun newArray(size: Int): Array<DashboardItemImage?> {
			return arrayOfNulls(size)
		}
	}
}
