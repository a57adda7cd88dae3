/*
 * Pairs a status string with a message string, both required.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubscriptionsManageRes(
    val status: String,
    val message: String
) : Parcelable
