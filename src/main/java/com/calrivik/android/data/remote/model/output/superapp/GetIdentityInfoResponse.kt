/*
 * Gson-mapped response holding a nullable IdentityInfo read from the JSON key "identityInfo",
 * extending BaseOutput.
 */
package com.calrivik.android.data.remote.model.output.superapp

import com.calrivik.android.data.remote.model.output.BaseOutput
import com.google.gson.annotations.SerializedName

data class GetIdentityInfoResponse(
    @SerializedName("identityInfo") var identityInfo: IdentityInfo?
) : BaseOutput()
