/*
 * Maps a seek bar to the player volume and the sound icon, and tells the listener about mute when
 * a drag ends.
 */
package com.cyrizo.a101.app.ui.common.components.videoplayer

import android.widget.SeekBar
import com.cyrizo.a101.R

class VolumeSeekListener(private val videoPlayer: A101PlusCyrizoVideoPlayer) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekbar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Divides progress by 100. With a bar maximum of 100, progress 35 gives volume 0.35 and
        // progress 100 gives full volume.
        videoPlayer.player?.volume = progress / 100f
        if (progress != 0) {
            videoPlayer.ivSound?.setImageResource(R.drawable.plus_ic_video_sound)
        } else {
            videoPlayer.ivSound?.setImageResource(R.drawable.plus_ic_video_nosound)
        }
    }

    override fun onStartTrackingTouch(seekbar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // Mute is reported only when a touch ends, so changes made in code update the volume and
        // icon but not the listener.
        videoPlayer.listener?.isVideoMuted(seekBar?.progress == 0)
    }
}
