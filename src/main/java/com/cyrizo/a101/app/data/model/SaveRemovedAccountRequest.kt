/*
 * Request body for saving a removed account, sending three nullable strings under the JSON names
 * given; it is not Parcelable.
 */
package com.cyrizo.a101.app.data.model

import com.google.gson.annotations.SerializedName

data class SaveRemovedAccountRequest(
    @SerializedName("removingReasonText") var removingReasonText: String?,
    @SerializedName("removingReasonDescriptionText") var removingReasonDescriptionText: String?,
    @SerializedName("removingAccountOtp")   var removingAccountOtp: String?
)
