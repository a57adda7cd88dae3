/*
 * A parcelable search response extending BaseOutput, holding the query label, the product results,
 * the total count and content, each nullable.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetSearchOutput(
    val queryLabel: String? = null,
    val results: List<Product>? = null,
    val total: Int? = null,
    val content: Content? = null
) : BaseOutput(), Parcelable
