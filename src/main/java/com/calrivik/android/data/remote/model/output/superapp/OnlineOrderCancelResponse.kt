/*
 * Models the reply to an online order cancellation: an optional message plus the affected items.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable

import com.calrivik.android.data.remote.model.output.BaseOutput

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel read and write code from these constructor fields.
 */
@Parcelize
data class OnlineOrderCancelResponse(
    val message: String?, val items: List<Items>
) : BaseOutput(), Parcelable
