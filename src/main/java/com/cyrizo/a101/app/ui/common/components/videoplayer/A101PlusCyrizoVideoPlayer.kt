/*
 * Wraps a Media3 ExoPlayer in a custom layout that is inflated with data binding, and drives it
 * from a binding adapter and the host activity's lifecycle. The binding adapter supplies the
 * stream URL, listener, activity and controller flag. setActivity then registers a lifecycle
 * observer that builds the player on start or resume and releases it on pause, stop or destroy.
 * Releasing stores the position, window index and volume in fields, so the next
 * initializeExoPlayer resumes from them. State changes toggle the overlay layouts and the
 * keep-screen-on flag and are reported to VideoPlayerListener, and an intro position schedules a
 * message handled by PlayerEventHandler.
 */
package com.cyrizo.a101.app.ui.common.components.videoplayer

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.annotation.OptIn
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.PlayerMessage
import com.cyrizo.a101.R
import com.cyrizo.a101.app.base.activity.A101PlusBaseActivity
import com.cyrizo.a101.app.extensions.getMediaSource
import com.cyrizo.a101.app.extensions.isNotNull
import com.cyrizo.a101.databinding.ComponentA101PlusVideoplayerBinding
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

@UnstableApi
class A101PlusCyrizoVideoPlayer @OptIn(UnstableApi::class) @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated in init and attached to this view, so it is non-null for the view's whole life.
     */
    val binding: ComponentA101PlusVideoplayerBinding
    private var activity: A101PlusBaseActivity<*>? = null
    var player: ExoPlayer? = null
    var listener: VideoPlayerListener? = null

    /**
     * These three fields are written by releasePlayer and read by initializeExoPlayer. Because
     * volume starts at 0f, the first player built is silent.
     */
    private var windowIndex = 0
    private var position: Long = 0
    private var volume: Float = 0f
    private var isFullscreen: Boolean = false
    private var isMuted: Boolean = false
    /**
     * Intro end in milliseconds. While null, no intro message is sent and the READY branch reports
     * isIntroEnded(false).
     */
    private var introPosition: Long? = null

    /**
     * Written by PlayerEventHandler.onVisibilityChanged and re-reported to the listener on every
     * READY state.
     */
    var isControllerVisible: Boolean = false

    private var videoHLS: String = ""

    private var useController: Boolean? = false

    private var llController: LinearLayout? = null
    private var llVolume: LinearLayout? = null
    private var llReplay: LinearLayout? = null
    private var clSuggetion: ConstraintLayout? = null
    internal var ivSound: ImageView? = null

    /**
     * A single instance, so that removeObserver in setActivity matches the observer that was added
     * earlier.
     */
    private val exoplayerObserver = ExoplayerObserver()

    private val playListener = object : Player.Listener {
        // This callback receives both playWhenReady and the state, so STATE_READY fires on play
        // and again on pause.
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            when (playbackState) {
                Player.STATE_READY -> {
                    if (playWhenReady) {
                        // Kept on only while playing; cleared on pause, on end and in onDestroy.
                        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                        setIntroCallback()
                        // Example: with introPosition 10000 and currentPosition 12000, this
                        // reports true. With no player the position is -1, which is never past a
                        // non-negative intro.
                        listener?.isIntroEnded(
                            introPosition?.let {
                                (player?.currentPosition ?: -1L) > it
                            } ?: false
                        )
                    } else {
                        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                        listener?.isIntroEnded(false)
                    }
                    llController?.visibility = View.VISIBLE
                    llVolume?.visibility = View.VISIBLE
                    llReplay?.visibility = View.GONE
                    clSuggetion?.visibility = View.GONE

                    listener?.isVideoControllerVisible(isControllerVisible)
                    binding.playerView.setControllerHideOnTouch(true)

                    listener?.isVideoPlayed(playWhenReady)
                    // The mute flag follows the state, not the actual volume: false on READY, true
                    // on BUFFERING and ENDED.
                    listener?.isVideoMuted(false)
                }
                Player.STATE_BUFFERING -> {
                    listener?.isVideoMuted(true)
                }
                Player.STATE_ENDED -> {
                    listener?.isVideoMuted(true)
                    listener?.isVideoEnded()
                    activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

                    llController?.visibility = View.GONE
                    llVolume?.visibility = View.GONE
                    llReplay?.visibility = View.VISIBLE
                    clSuggetion?.visibility = View.VISIBLE

                    // Once playback ends, the controller stays on screen next to the replay and
                    // suggestion views.
                    binding.playerView.setControllerHideOnTouch(false)
                }
                else -> {
                }
            }
        }
    }

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.component_a101_plus_videoplayer,
            this,
            true
        )
        // useController is still false here, so the controller starts off until the binding
        // adapter sets it.
        binding.playerView.useController = useController == true
    }

    fun clear() {
        // Only builds a player if none exists. It does not reset the position or the media.
        initializeExoPlayer()
    }

    /**
     * Returns null without a player. Before the media is prepared, Media3 reports C.TIME_UNSET.
     */
    fun getVideoDuration(): Long? {
        return player?.duration
    }

    fun initializeExoPlayer() {
        // This guard makes the repeated calls from onStart and onResume build the player only
        // once.
        if (player == null) {
            player =
                ExoPlayer.Builder(context)
                    .setSeekForwardIncrementMs(15_000)
                    .setSeekBackIncrementMs(15_000)
                    .build()
            player?.let {
                binding.playerView.player = it
                // The seek comes before setMediaSource with resetPosition false, so the position
                // saved by releasePlayer is kept.
                it.seekTo(windowIndex, position)
                it.addListener(playListener)
                // Playback waits for setPlayWhenReady(true).
                it.playWhenReady = false
                it.volume = volume
                it.setMediaSource(context.getMediaSource(videoHLS), false)
                it.prepare()
            }
        }
    }

    fun releasePlayer() {
        player?.let {
            it.removeListener(playListener)
            // The snapshot is read before release(), then restored by the next
            // initializeExoPlayer.
            position = it.currentPosition
            windowIndex = it.currentWindowIndex
            volume = it.volume
            it.release()
            // Nulling the field lets the next initializeExoPlayer build a fresh instance. Calling
            // this with no player does nothing.
            player = null
        }
    }

    fun setActivity(plusBaseActivity: A101PlusBaseActivity<*>) {
        // Detaches from the previous activity, so only the latest activity's lifecycle drives the
        // player.
        activity?.lifecycle?.removeObserver(exoplayerObserver)
        activity = plusBaseActivity
        activity?.lifecycle?.addObserver(exoplayerObserver)
    }

    // Notifies the listener once playback reaches the end of the intro.
    fun setIntroCallback() {
        // Sends a message only when both an intro position and a player exist. It is delivered at
        // that playback position on the calling thread's looper, and every READY-with-play sends a
        // new one.
        introPosition?.let { introPos ->
            player?.let { player ->
                player.createMessage(PlayerEventHandler(this))
                    .setPosition(introPos)
                    .setLooper(Handler().looper)
                    .send()
            }
        }
    }

    fun setIntroDuration(duration: Int?) {
        duration?.let {
            // Converts seconds to milliseconds, e.g. 12 becomes 12000. A null duration leaves the
            // previous value in place.
            introPosition = (it * 1000).toLong()
        }
    }

    fun setPlayWhenReady(status: Boolean) {
        // Each call forces the volume to 0 and installs a new controller-visibility handler.
        player?.volume = 0f
        player?.playWhenReady = status
        binding.playerView.setControllerVisibilityListener(PlayerEventHandler(this))

    }

    private fun setVideoHLS(value: String) {
        videoHLS = value
        // Reset so the new stream starts at 0, whether the existing player is reused or a new one
        // is built.
        position = 0
        windowIndex = 0
        player?.let { exoplayer ->
            exoplayer.seekTo(0, 0)
            // The one-argument setMediaSource resets the position as well.
            exoplayer.setMediaSource(context.getMediaSource(value))
            exoplayer.prepare()
        } ?: run {
            initializeExoPlayer()
        }
    }

    fun dismissFullScreen() {}

    /**
     * Start and resume both initialize, while pause, stop and destroy all release. Repeated calls
     * are harmless because of the null checks in both methods.
     */
    inner class ExoplayerObserver : LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onStart() {
            initializeExoPlayer()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            initializeExoPlayer()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            releasePlayer()
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPause() {
            releasePlayer()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onStop() {
            releasePlayer()
        }
    }

    /**
     * Callbacks through which the player reports playback, mute, controller and intro state to its
     * host.
     */
    interface VideoPlayerListener {
        fun isVideoMuted(videoMute: Boolean)
        fun isVideoReplayed()
        fun isVideoEnded()
        fun isVideoShared()
        fun isVideoPlayed(videoPlay: Boolean)
        fun isVideoControllerVisible(isVisible: Boolean)
        fun isVideoFullScreen(status: Boolean)
        fun isIntroEnded(isEnded: Boolean)
    }

    companion object {

        @JvmStatic
        @BindingAdapter(
            value = ["bind:setVideoPlayerHLS",
                "bind:setVideoPlayerListener",
                "bind:setVideoPlayerActivity",
                "bind:setVideoController"]
        )
        /**
         * Data binding calls this only when all four attributes are set, and it does nothing while
         * the URL is null.
         */
        fun setVideoPlayerHLS(
            view: A101PlusCyrizoVideoPlayer, videoHLS: String?, listener: VideoPlayerListener,
            activity: A101PlusBaseActivity<*>,
            useController: Boolean
        ) {
            if (videoHLS.isNotNull()) {
                view.setVideoHLS(videoHLS!!)
                view.listener = listener
                // An observer added to an already started lifecycle still receives the missed
                // ON_START and ON_RESUME events, which builds the player if needed.
                view.setActivity(activity)
                view.useController = useController
                // Both the stored flag and the PlayerView are updated.
                view.binding.playerView.useController = useController
            }
        }
    }
}
