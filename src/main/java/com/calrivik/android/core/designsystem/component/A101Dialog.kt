/*
 * Builds the app's modal dialogs on the Compose platform Dialog and shows each in a preview.
 * A101ConfirmationDialog maps its labels and two actions into A101Dialog. A101Dialog opens a
 * Dialog window, sends its dismiss request to onDismiss, and hosts an A101DialogCard with the
 * icon, title, message and a composable buttons slot.
 */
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
    description: String,
    positiveButtonText: String,
    negativeButtonText: String,
    positiveAction: () -> Unit,
    negativeAction: () -> Unit,
    modifier: Modifier = Modifier,
    isCancelable: Boolean = true,
    @DrawableRes imageId: Int? = null
) {
    // negativeAction serves as both the dismiss handler and the cancel button, so dismissing the
    // window and pressing cancel run the same code.
    A101Dialog(
        title = title,
        description = description,
        icon = imageId ?: R.drawable.ic_error,
        onDismiss = negativeAction,
        buttons = DialogButtonsContent(
            onCancel = negativeAction,
            cancelText = negativeButtonText,
            onConfirm = positiveAction,
            confirmText = positiveButtonText
        ),
        modifier = modifier,
        isCancelable = isCancelable,
    )
}

@Composable
internal fun A101Dialog(
    title: String,
    description: String?,
    @DrawableRes icon: Int,
    onDismiss: () -> Unit,
    buttons: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    isCancelable: Boolean = true,
    properties: DialogProperties = DialogProperties()
) {
    // isCancelable is handed to the card, while properties configures the Dialog window itself;
    // the two are set separately.
    Dialog(
        onDismissRequest = onDismiss,
        properties = properties
    ) {
        A101DialogCard(
            modifier = modifier,
            isCancelable = isCancelable,
            onDismiss = onDismiss,
            icon = icon,
            title = title,
            message = description,
            buttons = buttons
        )
    }
}

@Preview
@Composable
private fun A101DialogPreview() {
    A101Theme {
        // The empty buttons lambda previews the card with nothing in its button slot.
        A101Dialog(
            title = "Title",
            description = "Message",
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
            description = "Content",
            positiveButtonText = "Confirm",
            negativeButtonText = "Cancel",
            positiveAction = {},
            negativeAction = {}
        )
    }
}
