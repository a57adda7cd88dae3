/*
 * Carries a search text with its filters and sort params; sort defaults to empty.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchQuery(
    val query: String,
    val sort: List<SortRequestParams> = emptyList(),
    val filter: List<Filter>,
) : Parcelable
