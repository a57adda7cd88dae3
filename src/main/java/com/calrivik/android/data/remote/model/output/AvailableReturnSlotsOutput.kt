/*
 * Wraps a nullable list of available return slots in a Parcelable BaseOutput subclass.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AvailableReturnSlotsOutput(
    val availableSlots: List<SlotList>?
) : BaseOutput(), Parcelable
