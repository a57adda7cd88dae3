/*
 * Parcelable output extending BaseOutput that wraps one nullable Order value.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderSubscribeOutput(
    val order: Order?
) : BaseOutput(), Parcelable
