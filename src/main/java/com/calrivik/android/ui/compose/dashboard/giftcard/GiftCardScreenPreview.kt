/*
 * Shows GiftCardScreen in the IDE preview with a filled, non-loading, error-free state and an
 * empty event handler, so no event sent from the screen has any effect here.
 */
package com.calrivik.android.ui.compose.dashboard.giftcard

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Preview(showBackground = true)
@Composable
private fun GiftCardScreenPreview() {
    // These are sample values only; the card number and password are plain text here, as they
    // would sit in state before hashing.
    GiftCardScreen(
        viewState = GiftCardViewState(
            isLoading = false,
            giftCardNumber = "2134576436453645",
            giftCardPassword = "1234",
            giftBalance = "120.000",
            showError = false,
            friendlyMessage = null,
            showBalanceInfoMessage = true
        ),
        onViewEvent = {},
        modifier = Modifier.padding(12.dp)
    )
}
