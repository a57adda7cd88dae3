/*
 * Holds status fields shared by responses; it is open so that subclasses such as
 * HadiDashboardPropertiesResponse inherit processStatus and friendlyMessage, both defaulting to
 * null.
 */
package com.calrivik.android.data.remote.model.output.plus

import android.os.Parcelable
import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
open class PlusBaseResponse(
    @SerializedName("processStatus")
    val processStatus: String? = null,
    @SerializedName("friendlyMessage")
    val friendlyMessage: FriendlyMessage? = null
) : Parcelable
