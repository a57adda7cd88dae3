/*
 * Parcelable image record tied to a return and an item, with its index kept as a String.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReturnImage(
    val id: String,
    val returnId: String,
    val itemId: String,
    val index: String
) : Parcelable
