/*
 * Shows a failure title and message in a full-height modal sheet that closes through onDismiss,
 * either from the OK button or from a dismiss request. Unless allowHidden is set, the sheet
 * refuses to move to the hidden state. Its window is marked secure.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.SecureFlagPolicy

@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun FailMessageBottomSheet(
    title: String,
    message: String,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    allowHidden: Boolean = false
) {
    // The lambda is remembered per allowHidden value. With allowHidden false, a change to Hidden
    // returns false and is rejected, while a change to Expanded returns true; with allowHidden
    // true, every change is accepted.
    val skipPartialBottomSheetState = remember(allowHidden) {
        { sheetValue: SheetValue -> allowHidden || sheetValue != SheetValue.Hidden }
    }

    // skipPartiallyExpanded keeps the sheet from stopping at a half-open state.
    val bottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = skipPartialBottomSheetState
    )

    // SecureOn sets the window's secure flag, so screenshots and screen recordings do not show the
    // sheet. Back press may also dismiss it.
    val secureFlagPolicy = ModalBottomSheetProperties(
        securePolicy = SecureFlagPolicy.SecureOn,
        isFocusable = true,
        shouldDismissOnBackPress = true
    )

    // The caller's modifier goes to the content below, not to the sheet itself.
    A101ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier,
        sheetState = bottomSheetState,
        dragHandle = {},
        properties = secureFlagPolicy
    ) {
        // The returned value is invoked with the sheet content's receiver. The OK click reuses
        // onDismiss, so both ways out run the same callback.
        FailMessageBottomSheetContent(
            modifier = modifier,
            title = title,
            message = message,
            onOkClick = onDismiss
        )(this)
    }
}
