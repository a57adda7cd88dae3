/*
 * Wraps the products a search by channel returns under the JSON key results.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable
import com.calrivik.android.data.remote.model.output.BaseOutput
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * results is nullable, so callers must handle a missing list as well as an empty one.
 */
@Parcelize
data class SearchByChannelOutput(
    @SerializedName("results")
    val results: List<SearchByChannel>?
) : BaseOutput(), Parcelable
