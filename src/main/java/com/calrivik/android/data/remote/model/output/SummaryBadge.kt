/*
 * Holds a badge's color and text, both optional and null unless given.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SummaryBadge(
    val color: String? = null,
    val text: String? = null
) : Parcelable
