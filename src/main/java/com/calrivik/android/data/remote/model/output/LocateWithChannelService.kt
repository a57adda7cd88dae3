/*
 * Parcelable response model pairing a nullable store with nullable friendly home messages.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocateWithChannelService (
    val store: Store?,
    val friendlyMessages: FriendlyMessagesHome?
): BaseOutput(), Parcelable
