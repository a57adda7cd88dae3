/*
 * Lays out two buttons of equal width side by side, 16 dp apart and aligned to the top. The
 * outlined button sends the popup dismiss event. The filled button sends the acceptance event
 * through AcceptCancelProductsAction.
 */
package com.calrivik.android.ui.compose.online.order.cancel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Button
import com.calrivik.android.core.designsystem.component.A101OutlinedButton

// Give-up and confirm buttons of the cancel products popup.
class CancelActionButtons(
	private val viewState: OnlineOrderCancelViewState,
	private val onEvent: (OnlineOrderCancelEvent) -> Unit,
) {
	@Composable
	fun Content() {
		Row(
			modifier = Modifier.fillMaxWidth(),
			horizontalArrangement = Arrangement.spacedBy(16.dp),
			verticalAlignment = Alignment.Top
		) {
			A101OutlinedButton(
				onClick = remember(onEvent) { CancelProductsPopupDismissCallback(onEvent) },
				modifier = Modifier.weight(1f),
				text = stringResource(R.string.give_up_capital)
			)
			// A new action is built on each recomposition, so it always reads the viewState held
			// by this instance.
			A101Button(
				onClick = AcceptCancelProductsAction(viewState, onEvent),
				modifier = Modifier.weight(1f),
				text = stringResource(R.string.yes_i_am_sure)
			)
		}
	}
}
