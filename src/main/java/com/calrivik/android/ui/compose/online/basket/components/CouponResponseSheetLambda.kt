/*
 * Captures everything CouponResponseSheet needs in a data class, so the sheet can be rendered
 * later by calling the instance.
 */
package com.calrivik.android.ui.compose.online.basket.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

internal data class CouponResponseSheetLambda(
    // every mode renders the same sheet
    private val mode: Int,
    private val modifier: Modifier,
    private val icon: ImageVector,
    private val title: String,
    private val text: String,
    private val buttonText: String,
    private val onAction: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Each field maps one to one onto a sheet parameter, except that text becomes message and
        // onAction becomes onClick.
        CouponResponseSheet(
            modifier = modifier,
            imageVector = icon,
            title = title,
            message = text,
            buttonText = buttonText,
            onClick = onAction
        )
    }
}
