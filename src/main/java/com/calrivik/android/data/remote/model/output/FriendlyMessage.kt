/*
 * Parcelable pair of a nullable title and message that can travel between Android components.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FriendlyMessage(
    val title: String?,
    val message: String?
):Parcelable
