/*
 * Holds a search response of result rows and facet fields, both nullable, and can be passed
 * between Android components as a Parcelable.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WawlabsSearchRes(
    val res: List<Res>?,
    val facet_fields: FacetFields?
): Parcelable
