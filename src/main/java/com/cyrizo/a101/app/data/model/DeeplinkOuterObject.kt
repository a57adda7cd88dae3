/*
 * Reads a JSON object holding one deeplink string, which is null when absent.
 */
package com.cyrizo.a101.app.data.model

import com.google.gson.annotations.SerializedName

data class DeeplinkOuterObject(
    @SerializedName("deeplink") val deeplink: String?
)
