/*
 * Shows a single full-width design-system button, labelled from the go_to_settings string
 * resource, that calls the caller's onGoToSettings callback on each click.
 */
package com.calrivik.android.ui.compose.online.search.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Button

@Composable
fun CameraAlertDialogButton(
    onGoToSettings: () -> Unit,
) {
    A101Button(
        onClick = { onGoToSettings() },
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(R.string.go_to_settings)
    )
}
