/*
 * Parcelable order result whose instanceId can be reassigned after construction.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EOrderOutput(
    val response: OrderResponse?,

    var instanceId: String?
) : Parcelable
