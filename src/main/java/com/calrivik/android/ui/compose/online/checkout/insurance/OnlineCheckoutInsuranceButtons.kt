/*
 * Lays out two buttons side by side in a full-width row, spaced 16dp apart. The outlined button
 * shows the yes text and calls BackClickCallback. The filled button shows the give-up text and
 * calls BackDialogDismissListener. Each handler object receives the screen's onEvent callback.
 */
package com.calrivik.android.ui.compose.online.checkout.insurance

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

@Composable
fun OnlineCheckoutInsuranceButtons(
    onEvent: (OnlineCheckoutInsuranceScreenEvent) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Both buttons have weight 1f, so they split the width left after the 16dp gap equally.
        A101OutlinedButton(
            text = stringResource(id = R.string.online_checkout_insurance_yes_text),
            modifier = Modifier.weight(1f),
            onClick = remember(onEvent) { BackClickCallback(onEvent) }
        )
        A101Button(
            text = stringResource(id = R.string.online_checkout_insurance_give_up_text),
            modifier = Modifier
                .weight(1f),
            onClick = remember(onEvent) { BackDialogDismissListener(onEvent) },
        )
    }
}
