/*
 * Suspending handler that hides the bottom sheet and then reports the sheet dismiss event.
 */
package com.calrivik.android.ui.compose.online.order.cancel

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class HideSheetAndDismiss(
	private val sheetState: SheetState,
	private val onDismiss: (OnlineOrderCancelEvent) -> Unit,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		// hide suspends until the sheet finishes hiding, so the dismiss event is sent after the
		// animation.
		sheetState.hide()
		onDismiss(OnlineOrderCancelEvent.OnBottomSheetDismiss)
	}
}
