/*
 * Adapts onEvent into a two-argument callback: each call wraps the facet and its new checked state
 * in OnCheckedChange.
 */
package com.calrivik.android.ui.compose.online.collections

import com.calrivik.android.data.remote.model.output.superapp.FacetField

class FacetCheckedChangeHandler(
	private val onEvent: (OnlineCollectionEvent) -> Unit,
) : (FacetField, Boolean) -> Unit {

	override fun invoke(p1: FacetField, p2: Boolean) = onEvent(OnlineCollectionEvent.OnCheckedChange(p1, p2))
}
