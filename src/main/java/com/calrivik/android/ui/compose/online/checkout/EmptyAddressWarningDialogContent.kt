/*
 * A single-button row that acknowledges an empty-address warning by running onOk.
 */
package com.calrivik.android.ui.compose.online.checkout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.calrivik.android.core.designsystem.component.A101Button
import com.calrivik.android.R

@Composable
private fun EmptyAddressWarningDialogContent(onOk: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // As the only child carrying weight(1f), the button stretches across the full width of the
        // row.
        A101Button(onClick = onOk, modifier = Modifier.weight(1f), text = stringResource(R.string.ok_capital))
    }
}
