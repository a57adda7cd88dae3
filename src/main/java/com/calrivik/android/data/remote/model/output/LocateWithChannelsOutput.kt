/*
 * Parcelable response holding an optional LocateWithChannelService for each of the HEMEN and SLOT
 * properties.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocateWithChannelsOutput(
    val HEMEN: LocateWithChannelService?,
    val SLOT: LocateWithChannelService?
): BaseOutput(), Parcelable
