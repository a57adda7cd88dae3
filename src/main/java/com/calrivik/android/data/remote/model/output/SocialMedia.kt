/*
 * Holds one social media link with its name and image URL; every field is nullable.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SocialMedia(
    val imageUrl: String?,
    val url: String?,
    val name: String?
): Parcelable
