/*
 * Parcelable request to return one item, holding its id, quantity, reason id and optional note.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class OnlineOrderReturnReq(
    val id: String,
    val qty: Int,
    val reasonId: String,
    val note: String?=null,
) : Parcelable
