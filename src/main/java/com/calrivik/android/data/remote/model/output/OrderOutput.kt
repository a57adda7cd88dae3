/*
 * Parcelable pairing of a nullable OrderResponse with a reassignable, nullable instanceId.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderOutput(
    val response: OrderResponse?,
    var instanceId:String?
) : Parcelable
