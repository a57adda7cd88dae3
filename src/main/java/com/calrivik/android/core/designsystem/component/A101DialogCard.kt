package com.calrivik.android.core.designsystem.component

import androidx.compose.ui.unit.dp
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.fillMaxWidth

@Composable
internal fun A101DialogCard(
    modifier: Modifier,
    isCancelable: Boolean,
    onDismiss: () -> Unit,
    icon: Int,
    title: String,
    message: String?,
    buttons: @Composable () -> Unit,
) {
    // fillMaxWidth is chained after the caller's modifier, so the card spans the width the caller
    // leaves it before the corners are clipped.
    Card(
        modifier = modifier.fillMaxWidth().clip(RoundedCornerShape(25.dp)),
        backgroundColor = Color.White,
    ) {
        // The close button is shown only when the dialog is cancelable.
        A101DialogBody(
            showCloseButton = isCancelable,
            onCloseClick = onDismiss,
            iconRes = icon,
            title = title,
            message = message,
            content = buttons,
        )
    }
}
