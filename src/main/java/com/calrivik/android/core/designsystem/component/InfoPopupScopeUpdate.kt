/*
 * Captures the popup's visibility, offset, text and modifier, and passes them unchanged to
 * InfoPopup when invoked inside a composition.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset

class InfoPopupScopeUpdate(
    private val visible: Boolean,
    private val offset: Offset,
    private val text: String,
    private val modifier: Modifier
) {
    @Composable
    operator fun invoke() {
        InfoPopup(
            visible = visible,
            offset = offset,
            text = text,
            modifier = modifier
        )
    }
}
