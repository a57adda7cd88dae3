/*
 * Parcelable facet data holding an optional list of categories.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FacetFields(
    val category: List<WLCategory>?
) : Parcelable
