/*
 * Request body for the download-done call, which Gson writes as {"code": ...}.
 */
package com.zaltevo.engage.core.network.pushcontent

import com.google.gson.annotations.SerializedName

internal data class NotifyDownloadedPayload constructor(
    @SerializedName("code")
    private val code: String
)
