/*
 * Wraps one FaqItem payload in the BaseResponse status fields, parcelable for passing between
 * Android components.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class BalanceFaqResponse(
    @SerializedName("payload")
    var payload: FaqItem,
) : BaseResponse(), Parcelable
