/*
 * Wraps a list of stores that Gson reads from the payload key; a missing key leaves the list null.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreResponse(
    @SerializedName("payload") val payload: ArrayList<StoreResponsePayload>? = null
) : BaseResponse(), Parcelable
