/*
 * Fills the reason bottom sheet with a reason picker that has two callbacks, each launching a
 * coroutine in the given scope. Dismissing hides the sheet, then sends the dismiss event. Picking
 * a reason hides the sheet, then sends that reason together with the item id.
 */
package com.calrivik.android.ui.compose.online.order.cancel

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.ui.compose.online.order.component.OnlineOrderReasonPicker
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Content of the cancel reason bottom sheet.
@OptIn(ExperimentalMaterial3Api::class)
class OnlineOrderCancelSheetContent(
	private val viewState: OnlineOrderCancelViewState,
	private val scope: CoroutineScope,
	private val sheetState: SheetState,
	private val onEvent: (OnlineOrderCancelEvent) -> Unit,
) {
	@Composable
	fun ColumnScope.Content() {
		OnlineOrderReasonPicker(
			viewState.reasons.orEmpty().toImmutableList(),
			{ scope.launch { HideSheetAndDismiss(sheetState, onEvent).invoke(this) } },
			{ reason -> scope.launch { HideSheetAndSelectReason(sheetState, onEvent, reason, viewState).invoke(this) } },
			Modifier.fillMaxWidth(),
			Modifier.padding(8.dp),
			style = TextStyle(
				color = colorResource(com.calrivik.android.R.color.black),
				fontSize = 14.sp
			)
		)
	}
}
