/*
 * A response whose nullable, reassignable message Gson reads from the JSON key message; it extends
 * BaseOutput.
 */
package com.calrivik.android.data.remote.model.output.superapp

import com.calrivik.android.data.remote.model.output.BaseOutput
import com.google.gson.annotations.SerializedName

data class AddIdentityInfoResponse (
    @SerializedName("message")
    var message: String?
) : BaseOutput()
