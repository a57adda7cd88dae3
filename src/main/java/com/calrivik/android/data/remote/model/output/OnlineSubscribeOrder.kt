/*
 * Holds a subscription order's state; with no SerializedName, Gson would use the property names as
 * JSON keys.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnlineSubscribeOrder(
    val orderId: String?,
    val active: Boolean?,
    val status: String?,
    val updatedAt: String?,
    val createdAt: String?,
) : Parcelable
