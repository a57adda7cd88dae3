/*
 * Wraps the list of previous orders, read from the JSON key "orders", as a Parcelable.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnlinePreviousOrderResponse(
    @SerializedName(value = "orders") val orders: List<PreviousOrder>,
) : BaseOutput(), Parcelable
