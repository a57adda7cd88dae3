/*
 * Parcelable record tying an image id to a return id, an item id and a string index.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReturnImages(
    val id: String,
    val returnId: String,
    val itemId: String,
    val index: String,
): Parcelable
