package com.calrivik.android.ui.compose.online.checkout

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple

/**
 * Close icon over the card section; a tap reports OnCloseButtonSelected through onCloseCard once
 * the continue button has been clicked.
 */
@Composable
fun CloseButtonForCards(
    onCloseCard: (OnlineCheckoutEvent) -> Unit,
    viewState: OnlineCheckoutViewState,
    onEvent: (OnlineCheckoutEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.clickableWithoutRipple {
            onCloseCard(OnlineCheckoutEvent.OnCloseButtonSelected(viewState.isContinueButtonClicked))
        }
    ) {
        CloseIconComposable()
    }
}
