/*
 * A two-button row for confirming card deletion: a cancel button on the left and a confirm button
 * on the right. Each button gets an equal share of the width, with a 16 dp gap between them. The
 * button labels come from string resources.
 */
package com.calrivik.android.ui.compose.online.checkout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calrivik.android.core.designsystem.component.A101Button
import com.calrivik.android.core.designsystem.component.A101OutlinedButton
import com.calrivik.android.R

@Composable
private fun DeleteCardDialogContent(onCancel: () -> Unit, onConfirm: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // With weight(1f) on both buttons, each takes half of the width left after the spacer.
        A101OutlinedButton(onClick = onCancel, modifier = Modifier.weight(1f), text = stringResource(R.string.give_up_capital))
        Spacer(modifier = Modifier.width(16.dp))
        A101Button(onClick = onConfirm, modifier = Modifier.weight(1f), text = stringResource(R.string.yes_i_am_sure))
    }
}
