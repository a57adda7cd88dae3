/*
 * Gson fills this response from JSON keyed by each SerializedName: a list of orders, a nullable
 * count and two flags, atop BaseOutput.
 */
package com.calrivik.android.data.remote.model.output.superapp

import com.calrivik.android.data.remote.model.output.BaseOutput
import com.google.gson.annotations.SerializedName

data class OnlineListOrdersResponse(
    @SerializedName("isOTPRequired") val isOTPRequired: Boolean,
    @SerializedName("count") val count: Int?,
    @SerializedName("scannedAll") val scannedAll: Boolean,
    @SerializedName("orders") val orders: List<OnlineOrder>
) : BaseOutput()
