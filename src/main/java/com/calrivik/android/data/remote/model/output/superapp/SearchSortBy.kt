/*
 * Parcelable sort option: an id, plus a display name and SortRequestParams that both default to
 * null.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchSortBy(val id: String, val name: String? = null, val sort: SortRequestParams? = null) : Parcelable
