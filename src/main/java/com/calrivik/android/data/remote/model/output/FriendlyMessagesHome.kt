/*
 * Bundles three FriendlyMessage entries, each defaulting to null so callers may leave any of them
 * out.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FriendlyMessagesHome(
    val combobox: FriendlyMessage? = null,
    val deliveryTime: FriendlyMessage? = null,
    val information: FriendlyMessage? = null
): Parcelable
