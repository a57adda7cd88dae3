/*
 * Wraps content in a Box whose semantics come from an H built from tooltipText. That H gives the
 * node a pane title and an assertive live region.
 */
package androidx.compose.foundation

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

@Composable
fun I(
    tooltipText: String,
    content: @Composable () -> Unit
) {
    // Keyed on tooltipText, so the same H instance is kept across recompositions and a new one is
    // built only when the text changes.
    val tooltipPaneTitleSemantic: (SemanticsPropertyReceiver) -> Unit = remember(tooltipText) {
            H(tooltipText)
        }

    Box(
        modifier = Modifier.semantics(properties = tooltipPaneTitleSemantic),
        content = {
            content()
        }
    )
}
