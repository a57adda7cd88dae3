/*
 * Adapts a two-argument checkbox callback, taking a facet and its new checked value, into one
 * OnCheckedChange event sent to onEvent.
 */
package com.calrivik.android.ui.compose.online.category.list

import com.calrivik.android.data.remote.model.output.superapp.FacetField

class FacetCheckedChangeAction(
    val onEvent: (ProductListEvent) -> Unit,
) : Function2<FacetField, Boolean, Unit> {
    override fun invoke(facetField: FacetField, checked: Boolean) {
        onEvent(
            ProductListEvent.OnCheckedChange(
                facetField = facetField,
                isChecked = checked
            )
        )
    }
}
