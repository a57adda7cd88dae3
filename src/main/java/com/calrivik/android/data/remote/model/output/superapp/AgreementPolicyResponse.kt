/*
 * Gson maps the JSON fields title and content into this Parcelable response, which extends
 * BaseOutput.
 */
package com.calrivik.android.data.remote.model.output.superapp

import com.calrivik.android.data.remote.model.output.BaseOutput
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AgreementPolicyResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("content")
    val content: String,
): BaseOutput()
