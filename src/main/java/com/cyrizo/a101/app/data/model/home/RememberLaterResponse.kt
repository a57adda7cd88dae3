/*
 * Wraps a single nullable Boolean payload from a JSON reply, together with the shared fields
 * inherited from BaseResponse.
 */
package com.cyrizo.a101.app.data.model.home

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.cyrizo.a101.app.data.model.BaseResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class RememberLaterResponse(
    @SerializedName("payload")
    var payload: Boolean?
) : BaseResponse(), Parcelable
