/*
 * Carries a nullable order list, extends BaseOutput and is parcelable via @Parcelize.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetOrdersOutput(val ordersList: List<Order>?) : BaseOutput(), Parcelable
