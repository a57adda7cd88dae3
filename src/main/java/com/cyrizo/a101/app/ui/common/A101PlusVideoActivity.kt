/*
 * Plays one video whose URL comes from the intent extra "ARG_VIDEO_URL". Data binding wires the
 * activity in as the player's listener. Of the player callbacks, only the full-screen one does
 * anything: it records the state and resizes the player. Back press reads that state to leave full
 * screen before closing the screen. The binding variables set in bindScreen are cleared again in
 * onDestroy.
 */
package com.cyrizo.a101.app.ui.common

import android.view.ViewGroup
import androidx.activity.viewModels
import com.cyrizo.a101.R
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.extensions.getScreenWidth
import com.cyrizo.a101.app.extensions.handler
import com.cyrizo.a101.app.extensions.setBlackStatusBar
import com.cyrizo.a101.app.ui.common.components.videoplayer.A101PlusCyrizoVideoPlayer
import com.cyrizo.a101.app.ui.home.HomeUIState
import com.cyrizo.a101.app.ui.home.HomeViewModel
import com.cyrizo.a101.databinding.ActivityA101PlusVideoBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
@AndroidEntryPoint
class A101PlusVideoActivity :
    Hilt_A101PlusVideoActivity<ActivityA101PlusVideoBinding>(R.layout.activity_a101_plus_video),
    A101PlusCyrizoVideoPlayer.VideoPlayerListener {

    /**
     * Returned through baseViewModel, so the base class works with a view model typed for
     * HomeUIState.
     */
    private val viewModel: HomeViewModel by viewModels()
    /**
     * Holds the last full-screen status the player reported; onBackPressed decides between leaving
     * full screen and closing based on it.
     */
    private var isFullScreen: Boolean = false

    override val baseViewModel: BaseViewModel<HomeUIState> get() {
        return viewModel
    }

    override fun bindScreen() {
        super.bindScreen()
        this.setBlackStatusBar()
        dataBinding.activity = this
        dataBinding.listenerVideoPlayer = this
        // If there are no extras or the key is absent, videoUrl stays unset on the binding.
        this.intent.extras?.let { bundle ->
            bundle.getString("ARG_VIDEO_URL")?.let { dataBinding.videoUrl = it }
        }
        handler(100L) {
        }
    }

    override fun isVideoEnded() {

    }

    override fun isVideoPlayed(videoPlay: Boolean) {

    }

    override fun isVideoMuted(videoMute: Boolean) {

    }

    override fun isVideoShared() {
    }

    override fun isVideoReplayed() {
    }

    override fun isVideoControllerVisible(isVisible: Boolean) {
    }

    override fun isIntroEnded(isEnded: Boolean) {
    }

    override fun isVideoFullScreen(status: Boolean) {
        isFullScreen = status
        if (status) {
            // In full screen the player height is set to the value of getScreenWidth; otherwise it
            // goes back to MATCH_PARENT.
            dataBinding.videoplayer.layoutParams.height = this.getScreenWidth()
        } else {
            dataBinding.videoplayer.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    override fun onBackPressed() {
        // While in full screen, the first back press only dismisses full screen and the activity
        // stays open.
        if (isFullScreen) {
            dataBinding.videoplayer.dismissFullScreen()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Nulling these variables drops the binding's references to this activity before unbind
        // releases the binding.
        dataBinding.activity = null
        dataBinding.listenerVideoPlayer = null
        dataBinding.unbind()
    }
}
