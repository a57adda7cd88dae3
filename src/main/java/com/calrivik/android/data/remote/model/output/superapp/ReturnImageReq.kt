/*
 * Parcelable pairing of image content, held as a String, with the id of its item.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReturnImageReq(
    val content: String,
    val itemId: String
) : Parcelable
