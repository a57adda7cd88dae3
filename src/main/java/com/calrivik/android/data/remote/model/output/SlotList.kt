/*
 * Groups a date with the Slot entries for that date; either field may be null.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SlotList(
    val date: String?,
    val slots: List<Slot>?
    ): Parcelable
