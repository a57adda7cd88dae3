package com.calrivik.android.ui.compose.online.basket

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Button

// Required OTV form button: requests the TC ID for the first product and closes the dialog
class RequiredOtvFormButtonContent(
    private val state: OnlineBasketViewState,
    private val onEvent: (OnlineBasketEvent) -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        A101Button(
            onClick = RequireTcIdAndDismissAction(state, onEvent),
            text = stringResource(R.string.required_otv_form_button_message),
            modifier = Modifier.fillMaxWidth()
        )
    }
}
