/*
 * Captures every argument of an A101TitleArea call as fields and replays that call whenever the
 * object is invoked as a (Composer, Int) function. The incoming change flags are ignored, because
 * runContent always passes 1.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

class TitleAreaContent(
    val onBackClick: () -> Unit, val modifier: Modifier, val height: Dp, val title: String, val startPadding: Dp, val endPadding: Dp, val actions: @Composable () -> Unit
) : Function2<Composer, Int, Unit> {
    public override fun invoke(composer: Composer, changed: Int) {
        runContent(composer) {
            // actions is passed on as a composable slot for A101TitleArea and is not called here.
            A101TitleArea(onBackClick, modifier, height, title, startPadding, endPadding, actions)
        }
    }

    // Composes the content with the given composer; the flag 1 forces it to run rather than skip
    private fun runContent(composer: Composer, content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
