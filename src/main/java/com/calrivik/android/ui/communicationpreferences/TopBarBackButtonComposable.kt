/*
 * Shows the design system BackButton with a 1dp dark_grey_30 border. A click sends
 * CommunicationPreferencesEvent.Back to onEvent, the same event BackAction sends.
 */
package com.calrivik.android.ui.communicationpreferences

import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.BackButton

@Composable
fun TopBarBackButtonComposable(onEvent: (CommunicationPreferencesEvent) -> Unit) {
    BackButton(
        onClick = { onEvent(CommunicationPreferencesEvent.Back) },
        modifier = Modifier.border(1.dp, color = colorResource(R.color.dark_grey_30))
    )
}
