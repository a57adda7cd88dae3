/*
 * Holds one shared handler for a facet and its checked state that ignores both arguments.
 */
package com.calrivik.android.ui.compose.online.search.filter.category

import com.calrivik.android.data.remote.model.output.superapp.FacetField

internal object FacetCheckedCallback {
    val instance: (FacetField, Boolean) -> Unit = { _, _ -> }
}
