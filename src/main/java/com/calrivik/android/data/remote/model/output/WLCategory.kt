/*
 * Pairs a category name with its count, both nullable and parcelable.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WLCategory(
    val name : String?,
    val count : Int?
) : Parcelable
