/*
 * Lays out the error dialog's only button, a full-width OK, in a row. Pressing it runs
 * ErrorDialogOkAction, which hides the dialog and then sends Back.
 */
package com.calrivik.android.ui.compose.dashboard.plusqr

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

@Composable
internal fun ErrorDialogButtonRow(onEvent: (PlusQrEvent) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        // remember keyed on onEvent keeps one action object across recompositions and makes a new
        // one only when the handler changes; weight 1f lets this single button fill the row.
        A101Button(
            onClick = remember(onEvent) { ErrorDialogOkAction(onEvent) },
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.ok_capital),
        )
    }
}
