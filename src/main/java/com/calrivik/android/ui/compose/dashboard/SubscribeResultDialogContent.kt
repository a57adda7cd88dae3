/*
 * Composable for the dialog's single OK button, which calls the given click handler.
 */
package com.calrivik.android.ui.compose.dashboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Button

/**
 * Button row of the SubscribeResultDialog.
 */
class SubscribeResultDialogContent(
    private val modifier: Modifier,
    private val onClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The caller's modifier goes on the row first, then fillMaxWidth stretches the row across
        // the available width.
        Row(
            modifier =
                modifier
                    .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) is resolved in the Row scope, so the only button takes all the row width.
            // The label comes from the ok_capital string resource.
            A101Button(
                text = stringResource(id = R.string.ok_capital),
                onClick = onClick,
                modifier = Modifier.weight(1f),
            )
        }
    }
}
