/*
 * Adapts onEvent into a no-argument callback that sends OnClearFilterDetail.
 */
package com.calrivik.android.ui.compose.online.collections

class ClearFilterDetailHandler(
	private val onEvent: (OnlineCollectionEvent) -> Unit,
) : Function0<Unit> {

	override fun invoke() = onEvent(OnlineCollectionEvent.OnClearFilterDetail)
}
