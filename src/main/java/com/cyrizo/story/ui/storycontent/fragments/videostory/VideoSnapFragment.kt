/*
 * Plays one video snap of a story with a Media3 ExoPlayer and keeps playback in step with the
 * story's progress, lifecycle and pause or resume events. onCreateView reads the snap and position
 * from the arguments, binds the layout and builds a new player for the snap's media URL. Lifecycle
 * callbacks, progress callbacks and StoryContentStates events then lead to pausePlayer,
 * resumePlayer or restartPlayer. The contentReady flag, set once the player reaches STATE_READY,
 * controls resuming and seeking, and isFragmentActive blocks resuming while the fragment is
 * paused.
 */
package com.cyrizo.story.ui.storycontent.fragments.videostory

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.cyrizo.story.databinding.FragmentVideoStoryBinding
import com.cyrizo.story.events.StoryContentEvents
import com.cyrizo.story.integration.OnSnapListener
import com.cyrizo.story.models.Snap
import com.cyrizo.story.models.Story
import com.cyrizo.story.ui.storycontent.StoryContentStates
import com.cyrizo.story.ui.storycontent.fragments.BaseSnapFragment
import com.cyrizo.story.ui.storycontent.fragments.SharedViewModel
import kotlinx.coroutines.launch

class VideoSnapFragment : BaseSnapFragment(), Player.Listener {

    internal lateinit var videoBinding: FragmentVideoStoryBinding
    /**
     * Set by loadContent and onProgressResume and cleared in onPause; resumePlayer does nothing
     * while it is false.
     */
    private var isFragmentActive = false
    /**
     * Assigned inside the coroutine started from onCreateView; each method that reads it expects
     * that setup to have run first.
     */
    private lateinit var player: ExoPlayer
    private val viewModel: SharedViewModel by viewModels()

    /**
     * Only clears playWhenReady, so the player keeps its position and buffer and resumePlayer
     * continues from the same point.
     */
    fun pausePlayer() {
        player.playWhenReady = false
    }

    fun resumePlayer() {
        if (isFragmentActive && !player.isPlaying) {
            // Before the first STATE_READY this only shows the spinner and leaves playWhenReady
            // unchanged.
            if (!contentReady) {
                videoBinding.loading.show()
                return
            }

            videoBinding.loading.hide()

            player.playWhenReady = true
        }
    }

    fun restartPlayer() {
        player.playWhenReady = true

        // Seeks only once media is ready; before that it just asks playback to begin when loading
        // finishes.
        if (contentReady) {
            player.seekTo(0L)
        }
    }

    /**
     * Shows or hides the spinner depending on whether the player has already reported STATE_READY.
     */
    override fun loadContent() {
        isFragmentActive = true
        onContentReady()

        if (contentReady) {
            videoBinding.loading.hide()
        } else {
            videoBinding.loading.show()
        }
    }

    internal fun newInstance(
        snap: Snap,
        story: Story,
        position: Int,
        snapListener: OnSnapListener
    ): Fragment {
        val fragment = VideoSnapFragment()

        val bundle = Bundle()
        bundle.putSerializable("snap", snap)
        bundle.putSerializable("story", story)
        bundle.putInt("position", position)
        fragment.arguments = bundle
        fragment.snapListener = snapListener
        return fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // These keys must match the ones newInstance writes into the bundle.
        arguments?.apply {
            val story = getSerializable("story") as Story
            snap = getSerializable("snap") as Snap
            position = getInt("position")
        }

        videoBinding = FragmentVideoStoryBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@VideoSnapFragment
            viewModel = this@VideoSnapFragment.viewModel
            position = this@VideoSnapFragment.position
            snap = this@VideoSnapFragment.snap
        }

        lifecycleScope.launch {

            videoBinding.loading.show()

            // Releases any player left over from an earlier view of this fragment before replacing
            // it, so only one player exists per fragment.
            if (::player.isInitialized) player.release()
            player = ExoPlayer.Builder(requireContext()).build()
            videoBinding.playerView.player = player
            player.addListener(this@VideoSnapFragment)

            // If the snap has no mediaURL, the player is never prepared, STATE_READY never arrives
            // and the spinner stays visible.
            snap?.mediaURL?.let {
                val mediaUri = Uri.parse(it)
                val dataSourceFactory = DefaultDataSourceFactory(requireContext(), "lds-story")

                val mediaItem = MediaItem.Builder().setUri(mediaUri).build()

                val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(mediaItem)

                // The two false flags keep the current position and state instead of resetting
                // them while the source is prepared.
                mediaSource?.let { player.prepare(it, false, false) }

                player.playWhenReady = true

            }
        }

        // observe story navigation
        viewModel.storyNavigate.observe(viewLifecycleOwner, Observer {
        })

        // listen story content events
        StoryContentStates.storyContentEvents.observe(
            viewLifecycleOwner,
            Observer { event ->
                val log = position
                event::class.simpleName

                // Only pause, reset and play events change playback; any other event is ignored.
                when (event) {
                    StoryContentEvents.PauseStory -> pausePlayer()
                    StoryContentEvents.ResetStory -> restartPlayer()
                    is StoryContentEvents.PlayStory -> resumePlayer()
                    else -> {}
                }
            })

        return setContentView(videoBinding.root)
    }

    /**
     * Clears contentReady so a recreated view waits for a new STATE_READY before it resumes or
     * seeks.
     */
    override fun onDestroy() {
        super.onDestroy()
        player.playWhenReady = false
        player.release()
        contentReady = false
    }

    override fun onPause() {
        super.onPause()
        isFragmentActive = false
        pausePlayer()
    }

    override fun onProgressAnimationCompleted(id: String?) {

    }

    override fun onProgressPause() {
        pausePlayer()
    }

    override fun onProgressStart() {
        resumePlayer()
    }

    override fun onProgressResume() {
        isFragmentActive = true
        resumePlayer()
    }

    override fun onProgressRestart() {
        restartPlayer()
    }

    override fun onPauseContent() {
        pausePlayer()
    }

    override fun onPlayContent() {
        player.playWhenReady = true
        // Content is marked ready here only once the player has reached STATE_READY.
        contentReady = contentReady || player.playbackState == Player.STATE_READY
        videoBinding.playerView.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        onPlayContent()
    }

    /**
     * On STATE_READY the clip length in milliseconds is copied into snapProgressDuration, so a
     * 15-second video gives 15000 and the progress bar runs for that long.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        if (playbackState == Player.STATE_READY) {
            videoBinding.loading.hide()
            snap?.isContentReady = true
            contentReady = true
            snap?.snapProgressDuration = player.duration
            onContentReady()
        }
    }

    companion object
}
