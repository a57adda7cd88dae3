/*
 * Suspending handler that hides the bottom sheet, then reports the picked reason together with the
 * view state's item id.
 */
package com.calrivik.android.ui.compose.online.order.cancel

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import com.calrivik.android.data.remote.model.output.superapp.Reason
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class HideSheetAndSelectReason(
	private val sheetState: SheetState,
	private val onSelectReason: (OnlineOrderCancelEvent) -> Unit,
	private val reason: Reason,
	private val viewState: OnlineOrderCancelViewState,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		sheetState.hide()
		// This line runs only after hide returns. If the coroutine is cancelled while the sheet is
		// hiding, no selection event is sent.
		onSelectReason(OnlineOrderCancelEvent.OnSelectReason(reason, viewState.itemId))
	}
}
