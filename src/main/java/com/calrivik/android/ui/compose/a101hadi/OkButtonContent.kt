/*
 * Draws the confirm area of the failure dialog: a full-width row holding one OK button that takes
 * all the row's width. Tapping it hands control to a FailModalDismissCallback built from the given
 * event sink.
 */
package com.calrivik.android.ui.compose.a101hadi

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.calrivik.android.core.designsystem.component.A101Button

class OkButtonContent(
    private val onConfirm: (A101HadiEvent) -> Unit,
) {
    @Composable
    operator fun invoke() {
        androidx.compose.foundation.layout.Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Keying remember on onConfirm keeps one callback across recompositions and rebuilds
            // it only when the sink changes.
            A101Button(
                text = stringResource(com.calrivik.android.R.string.ok_capital),
                onClick = remember(onConfirm) { FailModalDismissCallback(onConfirm) },
                modifier = Modifier.weight(1f),
            )
        }
    }
}
