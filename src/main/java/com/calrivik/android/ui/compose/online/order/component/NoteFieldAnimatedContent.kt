/*
 * Renders OnlineOrderReturnNoteField as AnimatedVisibilityScope content, passing the current note
 * and its change and click callbacks. It uses the shared inset of 44dp start, 16dp end and 8dp
 * bottom.
 */
package com.calrivik.android.ui.compose.online.order.component

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class NoteFieldAnimatedContent(
    private val onNoteChange: (String) -> Unit,
    private val note: String,
    private val onNoteClick: () -> Unit,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    /**
     * note is fixed when the instance is built. The shown text only changes when a new instance
     * carries the updated value.
     */
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) =
        OnlineOrderReturnNoteField(
            Modifier
                .fillMaxWidth()
                .padding(start = 44.dp, end = 16.dp, bottom = 8.dp),
            onNoteChange,
            note,
            onNoteClick,
        )
}
