/*
 * Wraps the shopping-history payload in a Gson-mapped Parcelable response that also inherits
 * BaseResponse.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShoppingHistoryResponse(
    @SerializedName("payload")
    var payload: ShoppingHistoryResponsePayload? = null,
) : BaseResponse(), Parcelable
