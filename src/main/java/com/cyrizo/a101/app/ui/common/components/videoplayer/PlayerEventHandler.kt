/*
 * Acts as both the target of the intro-position PlayerMessage and the PlayerView
 * controller-visibility listener, forwarding each event to the owning player's
 * VideoPlayerListener.
 */
package com.cyrizo.a101.app.ui.common.components.videoplayer

import android.view.View
import androidx.media3.exoplayer.PlayerMessage
import androidx.media3.ui.PlayerView

class PlayerEventHandler(val player: A101PlusCyrizoVideoPlayer) : PlayerMessage.Target,
    PlayerView.ControllerVisibilityListener {
    override fun handleMessage(messageType: Int, payload: Any?) {
        // The message type and payload are ignored: any delivered message means the intro has
        // ended.
        player.listener?.isIntroEnded(true)
    }

    override fun onVisibilityChanged(visibility: Int) {
        player.isControllerVisible = visibility == View.VISIBLE
        player.listener?.isVideoControllerVisible(player.isControllerVisible)
    }
}
