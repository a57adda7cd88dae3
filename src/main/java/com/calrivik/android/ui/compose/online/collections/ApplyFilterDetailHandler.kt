/*
 * Adapts onEvent into a no-argument callback that sends OnApplyFilterDetail.
 */
package com.calrivik.android.ui.compose.online.collections

class ApplyFilterDetailHandler(
	private val onEvent: (OnlineCollectionEvent) -> Unit,
) : Function0<Unit> {

	override fun invoke() = onEvent(OnlineCollectionEvent.OnApplyFilterDetail)
}
