/*
 * Carries a nullable list of channel strings, where null and an empty list differ.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetAvailableChannelsOutput(
    val channels: List<String>?
): BaseOutput(), Parcelable
