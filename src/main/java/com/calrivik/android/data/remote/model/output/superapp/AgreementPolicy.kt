/*
 * Gson reads an agreement policy's title and content from JSON; title may be null. @Parcelize
 * generates the Parcelable code, so it can travel in a Bundle.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable
import com.calrivik.android.data.remote.model.output.BaseOutput
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AgreementPolicy constructor(
    @SerializedName("title")
    val title: String?,
    @SerializedName("content")
    val content: String
) : BaseOutput(), Parcelable
