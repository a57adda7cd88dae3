/*
 * Parcelable result of an online order return: trackingId and cargo can be omitted and default to
 * null, while message and items must always be passed in.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable
import com.calrivik.android.data.remote.model.output.BaseOutput
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnlineOrderReturnResponse(
    val trackingId: String? = null,
    val message: String?,
    val items: List<Items>,
    val cargo: Cargo? = null
) : BaseOutput(), Parcelable
