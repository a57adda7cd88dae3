/*
 * An image reference made of URL, type and subtype, all nullable strings, and parcelable.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Image(
    val url: String? = null,
    val imageType: String? = null,
    val imageSubType: String? = null
) : Parcelable
