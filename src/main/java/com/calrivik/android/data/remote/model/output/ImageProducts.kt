/*
 * Models one remote image; all four fields are required, non-null, and Parcelable.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageProducts(
    val id: String,
    val imageType: String,
    val isExternal: Boolean,
    val url: String
) : Parcelable
