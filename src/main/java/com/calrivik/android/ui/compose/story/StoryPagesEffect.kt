/*
 * Suspending effect that hands the current snap list to a callback while the visible flag is set,
 * then sets that flag for later runs.
 */
package com.calrivik.android.ui.compose.story

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class StoryPagesEffect(
    private val onSnapsChanged: (snaps: List<Snap>) -> Unit,
    private val isVisibleState: MutableState<Boolean>,
    private val snapsState: State<List<Snap>>,
    private val hasNotifiedState: MutableState<Boolean>,
) {

    suspend operator fun invoke() {
        val isVisible = isVisibleState.value
        if (isVisible) {
            val filteredSnaps = snapsState.value
            // Notifies once, and after that only for lists of more than four snaps; e.g. three
            // snaps notify only the first time.
            if (filteredSnaps.size > 4 || !hasNotifiedState.value) {
                onSnapsChanged(snapsState.value)
                hasNotifiedState.value = true
            }
        }
        isVisibleState.value = true
    }
}
