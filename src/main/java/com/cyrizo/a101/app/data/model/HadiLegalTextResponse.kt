/*
 * Wraps the legal-text reply, and a missing JSON "payload" key leaves the nullable payload null.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HadiLegalTextResponse(
    @SerializedName("payload")
    val payload: HadiLegalTextResponsePayload?
) : BaseResponse(), Parcelable
