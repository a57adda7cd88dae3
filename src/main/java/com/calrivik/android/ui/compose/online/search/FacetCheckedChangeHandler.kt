/*
 * Forwards a facet field's checked change to onEvent as OnCheckedChange, passing the field and the
 * new checked value unchanged.
 */
package com.calrivik.android.ui.compose.online.search

import com.calrivik.android.data.remote.model.output.superapp.FacetField

internal class FacetCheckedChangeHandler(
    private val onEvent: (OnlineSearchEvent) -> Unit
) : (FacetField, Boolean) -> Unit {
    override fun invoke(facetField: FacetField, checked: Boolean) =
        onEvent(OnlineSearchEvent.OnCheckedChange(facetField, checked))
}
