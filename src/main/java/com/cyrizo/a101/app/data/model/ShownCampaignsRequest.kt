/*
 * Request body serialized as a JSON object holding a campaigns string array.
 */
package com.cyrizo.a101.app.data.model

import com.google.gson.annotations.SerializedName

data class ShownCampaignsRequest(
  @SerializedName("campaigns") val campaigns: List<String>
)
