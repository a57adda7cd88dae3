/*
 * Lays out the two actions of a sign-in prompt side by side: an outlined give-up button and a
 * login button. Each button forwards its click to the matching callback.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calrivik.android.R

@Composable
fun SignInAlertButtons(
    onGiveUpClick: () -> Unit,
    onLoginClick: () -> Unit
) {
    // Both buttons take weight 1f, so after the 16 dp gap they split the remaining width equally.
    // A 360 dp row gives each button 172 dp.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The left button, labelled from the give_up_capital string resource.
        A101OutlinedButton(
            modifier = Modifier.weight(1f),
            onClick = { onGiveUpClick() },
            text = stringResource(id = R.string.give_up_capital)
        )
        A101Button(
            modifier = Modifier.weight(1f),
            onClick = { onLoginClick() },
            text = stringResource(id = R.string.login)
        )
    }
}
