/*
 * Maps pointer gestures on the story to shared state and page moves: pressing clears progressPage,
 * releasing sets it again and clears the long-press flag, and a long press sets that flag.
 */
package com.calrivik.android.ui.compose.story

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** StoryGestureHandler — wires story pointer gestures to long-press, tap, release and press handling. */
class StoryGestureHandler(
    private val onLongPress: MutableState<Boolean>,
    private val page: StoryProgressState,
    private val paused: () -> Unit,
    private val dispatcher: CoroutineScope,
    private val hold: () -> Unit,
    private val resume: MutableState<Boolean>,
    private val progressPage: MutableState<Boolean>
) {
    suspend operator fun PointerInputScope.invoke() {
        this.detectStoryGestures(
            onLongPress = {
                onLongPress.value = true
            },
            onTap = { tapOffset ->
                val width = size.width
                if (tapOffset.x < width * 0.3f) {
                    // Taps left of 30% of the width go back and others go forward; on a 1000 px
                    // wide area, x = 299 goes back and x = 300 goes forward.
                    dispatcher.launch {
                        page.previousPage()
                        // Each page move runs in its own coroutine on dispatcher, then calls
                        // paused and hold in that order.
                        paused()
                        hold()
                    }
                } else {
                    dispatcher.launch {
                        page.nextPage()
                        paused()
                        hold()
                    }
                }
            },
            onRelease = {
                progressPage.value = true
                onLongPress.value = false
            },
            onPress = {
                progressPage.value = false
            }
        )
    }
}
