/*
 * Pairs a nullable amount with a nullable id as a Parcelable value.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SuborderTransaction(
    val amount: Double?,
    val id: String?
) : Parcelable
