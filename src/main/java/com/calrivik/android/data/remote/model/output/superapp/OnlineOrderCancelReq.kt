/*
 * Parcelable cancel request carrying an id, a quantity, a reason id and an optional note, null by
 * default.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnlineOrderCancelReq(
    val id: String,
    val qty: Int,
    val reasonId: String,
    val note: String? = null,
    ):Parcelable
