/*
 * Renders a full-width button, padded 16dp on every side, that both opens the image dialog and
 * reports an add-image click for the item held in the view state.
 */
package com.calrivik.android.ui.compose.online.order.refund

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Button

internal class AddImageButtonContent(
    private val imageDialogState: MutableState<Boolean>,
    private val viewState: OnlineOrderReturnViewState,
    private val onEvent: (OnlineOrderReturnEvent) -> Unit,
) {

    @Composable
    operator fun invoke() {
        A101Button(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            text = stringResource(R.string.online_order_return_add_image),
            onClick = {
                imageDialogState.value = true
                onEvent(OnlineOrderReturnEvent.OnAddImageClick(viewState.itemId))
            },
        )
    }
}
