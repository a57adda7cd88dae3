/*
 * Carries the result of subscribing to an order: a success flag and the order, both nullable.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnlineOrderSubscribeOutput(
    val isSuccess : Boolean?,
    val order : OnlineSubscribeOrder?
) : BaseOutput(), Parcelable
