/*
 * Wraps one nullable SLOT value in a Parcelable subclass of BaseOutput.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AvailableSlotsOutput(
    val SLOT: LocateWithChannelService?
) : BaseOutput(), Parcelable
