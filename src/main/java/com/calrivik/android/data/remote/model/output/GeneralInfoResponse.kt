/*
 * Wraps the agreement flags found under the agreementsToBeDisplayed key, on top of what BaseOutput
 * carries; null when absent.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GeneralInfoResponse(
    @SerializedName("agreementsToBeDisplayed")
    val agreementsToBeDisplayed: GeneralInfoPayload?
) : BaseOutput(), Parcelable
