/*
 * List of orders; the SerializedName annotation ties ordersList to the JSON key "ordersList", so
 * renaming the property does not change the parsing.
 */
package com.calrivik.android.data.remote.model.output.superapp

import com.calrivik.android.data.remote.model.output.BaseOutput
import com.google.gson.annotations.SerializedName

data class OnlineOrdersResponse(
    @SerializedName("ordersList") val ordersList: List<OnlineOrder>
) : BaseOutput()
