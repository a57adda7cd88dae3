/*
 * Holds one slider entry's title, image URL, background and border colours, deeplink and id, each
 * nullable, and can be passed in a Parcel.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Slider(
	val title: String?,
	val imageUrl: String?,
	val backgroundColor: String?,
	val borderColor: String?,
	val deeplink: String?,
	val id: String?
): Parcelable
