/*
 * Adapts onEvent into a one-argument callback that sends OnSelectAllFilterDetails with the given
 * flag.
 */
package com.calrivik.android.ui.compose.online.collections

class SelectAllFilterHandler(
	private val onEvent: (OnlineCollectionEvent) -> Unit,
) : (Boolean) -> Unit {

	override fun invoke(p1: Boolean) = onEvent(OnlineCollectionEvent.OnSelectAllFilterDetails(p1))
}
