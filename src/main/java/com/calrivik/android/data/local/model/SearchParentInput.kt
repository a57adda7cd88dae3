/*
 * Wraps a list of SearchInput entries in one Parcelable so they travel together.
 */
package com.calrivik.android.data.local.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchParentInput(
    val list: List<SearchInput>
) : Parcelable
