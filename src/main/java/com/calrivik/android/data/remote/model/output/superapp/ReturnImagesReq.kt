/*
 * Parcelable pairing of a list of content strings with one item id.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReturnImagesReq(
    val contents: List<String>,
    val itemId: String
): Parcelable
