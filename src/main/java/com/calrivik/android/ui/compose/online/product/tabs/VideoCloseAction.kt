/*
 * Runs when the video close control is tapped. It clears the player view, stores the returned
 * playback position on the shared view state, then marks playback as stopped.
 */
package com.calrivik.android.ui.compose.online.product.tabs

import androidx.compose.runtime.MutableState
import androidx.media3.ui.PlayerView

class VideoCloseAction(
    private val viewState: OnlineProductTabsViewState,
    private val playerView: PlayerView,
    private val playing: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        val position = clearPlayerView(playerView)
        viewState.videoPosition = position
        // Clearing the flag last means the position is already saved before anything reacting to
        // the flag runs.
        playing.value = false
    }
}
