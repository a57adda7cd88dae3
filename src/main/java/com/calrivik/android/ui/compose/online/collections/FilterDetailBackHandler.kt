/*
 * Adapts onEvent into a no-argument callback that sends OnFilterDetailBackClick.
 */
package com.calrivik.android.ui.compose.online.collections

class FilterDetailBackHandler(
	private val onEvent: (OnlineCollectionEvent) -> Unit,
) : Function0<Unit> {

	override fun invoke() = onEvent(OnlineCollectionEvent.OnFilterDetailBackClick)
}
