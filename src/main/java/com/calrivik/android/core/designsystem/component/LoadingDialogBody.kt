/*
 * Shows a Dialog centred on LoadingAnimation and removes itself once the dialog asks to be
 * dismissed. Visibility lives in remembered state inside this composable. A dismissed dialog
 * therefore stays gone until this call leaves composition and enters again.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * A dialog window holding only the centred loading animation; back press and outside taps close it
 * only when dismissable.
 */
@Composable
internal fun LoadingDialogBody(modifier: Modifier = Modifier, dismissable: Boolean = true) {
    // remember keeps the flag across recompositions; it starts true on each entry into
    // composition.
    var visible by remember { mutableStateOf(true) }
    // After a dismissal, the function emits nothing.
    if (!visible) return
    // The dialog asks to be dismissed only on back press or an outside tap, as the properties
    // allow. With dismissable false neither applies, so the dialog lasts until the caller drops
    // it.
    Dialog(
        onDismissRequest = { visible = false },
        properties = DialogProperties(
            dismissOnBackPress = dismissable,
            dismissOnClickOutside = dismissable
        )
    ) {
        Box(modifier = modifier, contentAlignment = Alignment.Center) {
            LoadingAnimation()
        }
    }
}
