package com.calrivik.android.core.designsystem.component

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.calrivik.android.R
import com.calrivik.android.ui.compose.theme.A101Theme

@Composable
internal fun A101ConfirmationDialog(
    title: String,
    content: String,
    confirmButtonText: String,
    dismissButtonText: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    isCancelable: Boolean = true,
    @DrawableRes icon: Int? = null
) {
    // A null icon falls back to the error drawable, so every confirmation dialog shows an icon.
    A101Dialog(
        title = title,
        message = content,
        icon = icon ?: R.drawable.ic_error,
        onDismiss = onDismiss,
        buttons = DialogButtonsContent(
            onCancel = onDismiss,
            cancelText = dismissButtonText,
            onConfirm = onConfirm,
            confirmText = confirmButtonText
        ),
        modifier = modifier,
        isCancelable = isCancelable,
    )
}

@Composable
internal fun A101Dialog(
    title: String,
    message: String?,
    @DrawableRes icon: Int,
    onDismiss: () -> Unit,
    buttons: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    isCancelable: Boolean = true,
    properties: DialogProperties = DialogProperties()
) {
    // Back-press and outside-tap dismissal follow properties; isCancelable only reaches the card.
    Dialog(
        onDismissRequest = onDismiss,
        properties = properties
    ) {
        // The caller's modifier styles the card inside the dialog window, not the window itself.
        A101DialogCard(
            modifier = modifier,
            isCancelable = isCancelable,
            onDismiss = onDismiss,
            icon = icon,
            title = title,
            message = message,
            buttons = buttons
        )
    }
}

@Preview
@Composable
private fun A101DialogPreview() {
    A101Theme {
        A101Dialog(
            title = "Title",
            message = "Message",
            icon = R.drawable.ic_error,
            onDismiss = {},
            buttons = {}
        )
    }
}

@Preview
@Composable
private fun A101ConfirmationDialogPreview() {
    A101Theme {
        A101ConfirmationDialog(
            title = "Title",
            content = "Content",
            confirmButtonText = "Confirm",
            dismissButtonText = "Cancel",
            onConfirm = {},
            onDismiss = {}
        )
    }
}
