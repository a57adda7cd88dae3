/*
 * Builds the content drawn over a product video while it plays: the supplied PlayerView embedded
 * to fill the box, and a close icon in the box's top-end corner. The BoxScope is passed in so the
 * icon can align inside the caller's Box. Tapping the icon runs VideoCloseAction, which shares the
 * same player view, view state and playing flag.
 */
package com.calrivik.android.ui.compose.online.product.tabs

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.calrivik.android.R
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple

fun VideoCloseOverlay(
    boxScope: BoxScope,
    playerView: PlayerView,
    viewState: OnlineProductTabsViewState,
    playing: MutableState<Boolean>,
): @Composable () -> Unit = {
    // Hosts the player view.
    androidx.compose.ui.viewinterop.AndroidView(
        factory     = {
            // Fits the video in the view, shows the controls and starts playback.
            playerView.apply {
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                useController = true
                // The safe call skips playback when the view has no player. The factory runs when
                // AndroidView first creates the view, so playback starts at that point, not on
                // every recomposition.
                player?.play()
            }
        },
        modifier    = Modifier.fillMaxSize(),
    )

    // Close button saves the playback position and hides the player.
    Image(
        imageVector        = ImageVector.vectorResource(R.drawable.ic_20_close_white),
        contentDescription = "",
        modifier           = with(boxScope) { Modifier.align(Alignment.TopEnd) }
            .padding(20.dp)
            .clickableWithoutRipple(
                VideoCloseAction(viewState, playerView, playing)
            ),
    )
}
