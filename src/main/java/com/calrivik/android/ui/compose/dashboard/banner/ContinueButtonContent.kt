/*
 * Draws a full-width continue button whose click sends OnContinueClick with the state.
 */
package com.calrivik.android.ui.compose.dashboard.banner

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Button

@Composable
fun ContinueButtonContent(state: BannerScreenViewState, onEvent: (BannerScreenEvent) -> Unit) {
    val buttonModifier = Modifier.fillMaxWidth()
    // The click lambda captures the state from the latest composition, so it reports the state
    // that was current when the button was last drawn.
    A101Button(
        modifier = buttonModifier,
        text = stringResource(R.string.continue_capital),
        onClick = { onEvent(BannerScreenEvent.OnContinueClick(state)) }
    )
}
