/*
 * Adds a nullable payload to the processStatus and friendlyMessage fields inherited from
 * PlusBaseResponse, all read from one JSON object.
 */
package com.calrivik.android.data.remote.model.output.plus

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HadiDashboardPropertiesResponse(
    @SerializedName("payload") val payload: HadiDashboardPropertiesPayload?
) : PlusBaseResponse(), Parcelable
