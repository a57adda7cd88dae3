package com.calrivik.android.core.designsystem.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class InfoPopupScopeUpdate(
    private val visible: Boolean,
    private val color: Color,
    private val text: String,
    private val modifier: Modifier
) {
    /**
     * Values are fixed at construction, so showing or hiding the popup needs a new instance.
     */
    @Composable
    operator fun invoke() {
        InfoPopup(
            visible = visible,
            color = color,
            text = text,
            modifier = modifier
        )
    }
}
