/*
 * Carries the delivery estimate as nullable text, which callers must parse themselves.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetApproximateDeliveryOutput(
    val approximateDeliveryTimeInMinute: String?
) : BaseOutput(), Parcelable
