/*
 * Holds a nullable action level and action type, neither with a default.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ReturnRequest(
    val actionLevel: String?,
    val actionType: String?
) : Parcelable
