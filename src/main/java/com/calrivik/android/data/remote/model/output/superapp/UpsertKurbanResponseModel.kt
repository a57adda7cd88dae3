/*
 * Wraps an upsert reply whose statusCode comes from the JSON "statusCode" key and stays null when
 * absent.
 */
package com.calrivik.android.data.remote.model.output.superapp

import com.calrivik.android.data.remote.model.output.BaseOutput
import com.google.gson.annotations.SerializedName

data class UpsertKurbanResponseModel(
    @SerializedName("statusCode")
    val statusCode: Int? = null
) : BaseOutput()
