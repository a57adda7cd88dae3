/*
 * Full-width button that opens the Kurban information screen for the basket's first product and
 * then dismisses the Kurban form dialog.
 */
package com.calrivik.android.ui.compose.online.basket

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Button

@Composable
private fun KurbanFormButton(
    state: OnlineBasketViewState,
    onEvent: (OnlineBasketEvent) -> Unit
) {
    // Routing only happens when productList is non-empty, but the dismiss event is sent on every
    // click, even for an empty basket.
    A101Button(
        onClick = {
            state.productList.firstOrNull()?.let { product ->
                routeToKurbanInformationScreen(product, onEvent)
            }
            onEvent(OnlineBasketEvent.DismissKurbanFormDialog)
        },
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(id = R.string.required_kurban_form_button_text)
    )
}
