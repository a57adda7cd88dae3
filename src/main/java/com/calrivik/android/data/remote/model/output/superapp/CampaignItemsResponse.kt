/*
 * Gson parses a named list of CampaignItem entries into this type, which also inherits
 * BaseOutput's members; items may be null.
 */
package com.calrivik.android.data.remote.model.output.superapp

import com.calrivik.android.data.remote.model.output.BaseOutput
import com.google.gson.annotations.SerializedName

data class CampaignItemsResponse(
    @SerializedName("items")
    val items: List<CampaignItem>?,
    @SerializedName("name")
    val name: String?
) : BaseOutput()
