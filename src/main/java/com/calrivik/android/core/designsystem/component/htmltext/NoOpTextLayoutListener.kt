/*
 * A stateless text-layout callback that ignores the layout result, for places where a non-null
 * onTextLayout is required.
 */
package com.calrivik.android.core.designsystem.component.htmltext

import androidx.compose.ui.text.TextLayoutResult

object NoOpTextLayoutListener : (TextLayoutResult) -> Unit {
    override fun invoke(layoutResult: TextLayoutResult) {
        // Do nothing
    }
}
