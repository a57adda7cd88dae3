/*
 * Stops page progress or launches auto-advance, depending on the stopped flag fixed at
 * construction.
 */
package com.calrivik.android.ui.compose.story

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** StoryPlaybackToggle — stops the progress when stopped, otherwise starts auto-advance. */
class StoryPlaybackToggle(
    private val scope: CoroutineScope,
    private val stopped: Boolean,
    private val pageState: StoryProgressState,
    private val onFinish: () -> Unit
) {
    suspend operator fun invoke() {
        if (stopped) {
            pageState.stop()
        } else {
            // Auto-advance is launched in scope, so invoke returns without waiting for the
            // progress to finish.
            scope.launch { StoryAutoAdvance(pageState, onFinish)() }
        }
    }
}
