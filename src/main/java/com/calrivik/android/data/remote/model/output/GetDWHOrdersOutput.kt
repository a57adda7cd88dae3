/*
 * Carries a nullable list of Order items, where null differs from empty.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetDWHOrdersOutput(
    val orders: List<Order>?
): BaseOutput(), Parcelable
