/*
 * Shows one story user's snaps one at a time as a page inside a FixedViewPager, playing video
 * snaps with ExoPlayer and loading image snaps with Glide. updateStory binds the snap at
 * currentIndex and picks the video or image path. The progress bar and the view model's navigation
 * events both drive onNext, onPrev and onComplete, which move currentIndex, save it in
 * StoryActivity.progressState under this page's position, and reload. Touch handling pauses on
 * press and resumes on release, and taps at either end hand off to the PageViewOperator host. The
 * resumed flag set in onResume gates all playback and progress resumption.
 */
package com.cyrizo.story.story.screen

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Magnifier
import androidx.annotation.RequiresApi
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.Util
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.cyrizo.story.R
import com.cyrizo.story.databinding.FragmentStoryDisplayBinding
import com.cyrizo.story.models.Snap
import com.cyrizo.story.story.customview.FixedViewPager
import com.cyrizo.story.story.customview.StoriesProgressView
import com.cyrizo.story.story.data.StoryUser
import com.cyrizo.story.story.utils.OnSwipeTouchListener
import com.cyrizo.story.story.utils.hide
import com.cyrizo.story.story.utils.show
import com.cyrizo.story.ui.storycontent.fragments.SharedViewModel
import com.cyrizo.story.utils.SingleLiveDataEvent
import com.cyrizo.story.integration.StoryManager

/**
 * Acts as the progress bar's listener, so finished or skipped segments move between snaps.
 */
class StoryDisplayFragment : Fragment(), StoriesProgressView.StoriesListener {

    /**
     * Built by updateStory on the first video snap and reused for later ones; released and nulled
     * in onComplete and onDestroyView, so each use goes through a safe call.
     */
    private var player: ExoPlayer? = null
    lateinit var dataBinding: FragmentStoryDisplayBinding
    /**
     * Constructed directly, so it belongs to this fragment instance; it is bound into the layout
     * and carries the storyNavigate and storyLoaded events.
     */
    private val sharedViewModel = SharedViewModel()
    /**
     * Host activity cast in onAttach; moves to the next or previous user's page.
     */
    private var pageViewOperator: PageViewOperator? = null

    /**
     * Paging is enabled only while the magnifier is shown during a held touch, and disabled again
     * on release.
     */
    private var viewPager: FixedViewPager? = null
    /**
     * Restored from progressState in onStart; reset to 0 in updateStory and onResume when it is
     * past the end of snaps.
     */
    internal var currentIndex: Int = 0

    /**
     * Start time of the current touch, also reset when a video starts loading; compared against
     * 100 ms for the magnifier and against minTapDuration on release.
     */
    private var lastTimestamp = 0L
    /**
     * Set true in onResume; until then resumeCurrentStory does nothing and updateStory does not
     * start playback.
     */
    private var resumed: Boolean = false
    /**
     * Set once the player reports loading finished; until then onResume keeps a video snap paused.
     */
    private var videoLoaded = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dataBinding.storyDisplayVideo.setUseController(false)
        dataBinding.storyDisplayImage.isZoomActive(true)
        dataBinding.viewModel = sharedViewModel

        // Binds and starts loading the snap at the current index before any touch or progress
        // setup.
        updateStory()

        // Assigned only on API 29 and above, and every use sits inside the same version check.
        lateinit var magnifier: Magnifier

        val onTouchListener: OnSwipeTouchListener =
            object : OnSwipeTouchListener(requireActivity()) {
                @RequiresApi(28)
                override fun onTouchView(view: View, event: MotionEvent): Boolean {
                    super.onTouchView(view, event)

                    when (event.action) {
                        // A press or drag pauses both playback and the progress bar.
                        MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                            pauseCurrentStory()
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                if (awaitingFirstTouch) {
                                    awaitingFirstTouch = false
                                    lastTimestamp = System.currentTimeMillis()
                                }

                                // Once the finger has been down over 100 ms, paging is enabled and
                                // the magnifier follows the finger, drawn 250 pixels above the
                                // touch point.
                                if (System.currentTimeMillis() - lastTimestamp > 100) {
                                    viewPager!!.setPagingEnabled(true)
                                    magnifier.show(
                                        event.rawX,
                                        event.rawY - 250
                                    )
                                }
                            }
                            return false
                        }
                        MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                            // The overlay is faded back in before playback and progress resume.
                            showStoryOverlay()
                            resumeCurrentStory()
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                // Resets the gesture state so the next DOWN records a fresh start
                                // time.
                                viewPager!!.setPagingEnabled(false)
                                awaitingFirstTouch = true
                                magnifier.dismiss()
                            }
                            // With the touch starting at t, a release at t+1200 gives 1200 > 1000
                            // and returns true; a release at t+300 falls through to false.
                            if (minTapDuration < System.currentTimeMillis() - lastTimestamp) {
                                return true
                            }
                        }
                    }
                    return false
                }

                override fun onSwipeTop() {

                }

                // Swiping down closes the whole story screen.
                override fun onSwipeBottom() {
                    requireActivity().finish()
                }

                // Fades the overlay out over 200 ms only when it is fully visible;
                // showStoryOverlay restores it on release.
                override fun onLongClick() {
                    if (dataBinding.storyOverlay.alpha == 1f) {
                        dataBinding.storyOverlay.animate().setDuration(200)
                            .alpha(0f).start()
                    }
                }

                override fun onClick(view: View) {
                    // The listener is shared by all three views, so the tapped view is identified
                    // by reference. With 3 snaps at index 2, next hands off to the following page;
                    // otherwise the progress bar skips ahead.
                    when (view) {
                        dataBinding.next -> {
                            if (currentIndex == snaps.size - 1) {
                                pageViewOperator?.nextPageView()
                            } else {
                                dataBinding.storiesProgressView.skip()
                            }
                        }
                        dataBinding.previous -> {
                            // Mirrors next: at index 0 the previous page is shown; otherwise the
                            // progress bar steps back.
                            if (currentIndex == 0) {
                                pageViewOperator?.backPageView()
                            } else {
                                dataBinding.storiesProgressView.reverse()
                            }
                        }
                    }
                }
            }

        // Builds the magnifier on the container with a stroke overlay drawable and rounded
        // corners.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            with(dataBinding.llContainer) {
                val magnifierBuilder = Magnifier.Builder(this).setOverlay(
                    ResourcesCompat.getDrawable(
                        this@StoryDisplayFragment.resources,
                        R.drawable.background_magnifier_stroke, null
                    )
                ).setCornerRadius(200f).build()
                magnifier = magnifierBuilder
            }
        }

        dataBinding.previous.setOnTouchListener(onTouchListener)
        dataBinding.next.setOnTouchListener(onTouchListener)
        dataBinding.llContainer.setOnTouchListener(onTouchListener)

        // One segment per snap; the page position argument, or -1 when it is absent, is passed
        // along.
        dataBinding.storiesProgressView.setStoriesCountDebug(
            snaps.size,
            arguments?.getInt("EXTRA_POSITION") ?: -1
        )
        // Every segment defaults to 4000 ms; a video's segment is later set to the player's
        // duration once loading ends.
        dataBinding.storiesProgressView.setAllStoryDuration(4000L)
        dataBinding.storiesProgressView.setStoriesListener(this@StoryDisplayFragment)

        dataBinding.storyDisplayNick.text = storyUser.username
        dataBinding.storyClose.setOnClickListener {
            requireActivity().finish()
        }

        // Navigation events from the bound view model go through the same handlers as the progress
        // bar.
        sharedViewModel.storyNavigate.observe(viewLifecycleOwner) {
            when (it) {
                StoryNavRoute.NEXT -> {
                    onNext()
                }
                StoryNavRoute.PREV -> {
                    onPrev()
                }
                StoryNavRoute.END -> {
                    onComplete()
                }
            }
        }
    }

    /**
     * Releases the player before handing off, so playback stops when the last segment ends.
     */
    override fun onComplete() {
        player?.let {
            it.release()
        }
        player = null

        pageViewOperator?.nextPageView()
    }

    override fun onNext() {
        // With 3 snaps at index 2, 3 <= 3 returns and nothing changes.
        if (snaps.size <= currentIndex + 1) return
        currentIndex++
        StoryActivity.progressState.put(position, currentIndex)

        updateStory()
    }

    override fun onPrev() {
        // At index 0 this returns, so the index never goes negative.
        if (currentIndex - 1 < 0) return
        currentIndex--
        StoryActivity.progressState.put(position, currentIndex)

        updateStory()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement PageViewOperator, or this cast throws.
        pageViewOperator = context as PageViewOperator
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the pager adds the page view itself.
        dataBinding = FragmentStoryDisplayBinding.inflate(inflater, container, false)

        // A null container, or one that is not a FixedViewPager, makes this cast throw.
        viewPager = container as FixedViewPager
        return dataBinding.root
    }

    /**
     * Stops current playback, binds the snap at currentIndex, then either prepares the player with
     * a progressive source for a video or loads the image through Glide.
     */
    private fun updateStory() {
        player?.stop()

        // With 3 snaps, an index of 5 restarts at 0.
        if (currentIndex >= snaps.size) {
            currentIndex = 0
        }

        dataBinding.snap = snaps[currentIndex]
        if (snaps[currentIndex].isVideo == true) {
            // Captured before the player is built, so the listener below is added only once per
            // player.
            val newPlayer = player == null
            if (player == null) {
                player = ExoPlayer.Builder(requireContext()).build()
            } else {
                player?.prepare()
            }

            val dataSourceFactory: DataSource.Factory =
                DefaultDataSourceFactory(
                    requireContext(),
                    Util.getUserAgent(requireContext(), "A101")
                )

            val videoSource = MediaItem.Builder()
                .setUri(Uri.parse(snaps[currentIndex].mediaURL))

            val mediaSource: MediaSource =
                ProgressiveMediaSource
                    .Factory(dataSourceFactory)
                    .createMediaSource(videoSource.build())

            // Passing false for both flags keeps the player's position and state when the new
            // source is prepared.
            player?.prepare(mediaSource, false, false)

            // Playback starts only after onResume has run; before that, playWhenReady is left
            // unchanged.
            if (resumed) {
                player?.playWhenReady = resumed
            }

            dataBinding.storyDisplayVideo.setShutterBackgroundColor(Color.BLACK)
            dataBinding.storyDisplayVideo.player = player

            if (newPlayer) player?.addListener(object : Player.Listener {
                override fun onLoadingChanged(isLoading: Boolean) {
                    super.onLoadingChanged(isLoading)
                    // While loading, the spinner shows and progress pauses; when loading ends, the
                    // segment takes the player's duration (8000 ms if the player is gone) and
                    // progress resumes.
                    if (isLoading) {
                        dataBinding.storyDisplayVideoProgress.show()
                        lastTimestamp = System.currentTimeMillis()
                        pauseCurrentStory()
                    } else {
                        dataBinding.storyDisplayVideoProgress.hide()
                        dataBinding.storiesProgressView.getProgressWithIndex(currentIndex).setDuration(player?.duration ?: 8000)
                        videoLoaded = true
                        resumeCurrentStory()
                    }
                }

                // A playback error moves on in the same way as tapping next.
                override fun onPlayerError(error: PlaybackException) {
                    super.onPlayerError(error)
                    if (currentIndex == snaps.size - 1) {
                        pageViewOperator?.nextPageView()
                    } else {
                        dataBinding.storiesProgressView.skip()
                    }
                }
            })

            // The spinner stays visible until the first loading change hides it.
            dataBinding.storyDisplayVideoProgress.show()
            dataBinding.storyDisplayVideo.show()
            dataBinding.storyDisplayImage.hide()
        } else {
                dataBinding.storyDisplayVideo.hide()
                dataBinding.storyDisplayImage.show()
                // The spinner stays visible until showContent hides it.
                dataBinding.storyDisplayVideoProgress.show()

                val target: ImageViewTarget<Drawable> =
                    object : ImageViewTarget<Drawable>(dataBinding.storyDisplayImage) {
                        // Left empty so the target does not set the drawable itself; showContent
                        // does that in onResourceReady.
                        override fun setResource(resource: Drawable?) {}

                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?,
                        ) {
                            super.onResourceReady(resource, transition)
                            showContent(resource)
                            // onResume observes this to show the overlay and resume progress once
                            // the image is ready.
                            sharedViewModel.storyLoaded.postValue(true)
                        }
                    }

                Glide.with(this)
                    .load(snaps[currentIndex].mediaURL)
                    .into(target)
        }
    }

    /**
     * Hides the spinner, gives a bitmap drawable's bitmap to the zoomable image view, then sets
     * the drawable.
     */
    fun showContent(resource: Drawable?) {
        dataBinding.storyDisplayVideoProgress.hide()

        dataBinding.storyDisplayImage.run {
            if (resource is BitmapDrawable) setBitmap(resource.bitmap)
            visibility = View.VISIBLE
        }

        dataBinding.storyDisplayImage.setImageDrawable(resource)
    }


    /**
     * Pauses both video and progress, so they stay in step.
     */
    fun pauseCurrentStory() {
        player?.playWhenReady = false
        dataBinding.storiesProgressView.pause()
    }

    /**
     * Does nothing until onResume has set resumed.
     */
    fun resumeCurrentStory() {
        if (resumed) {
            player?.playWhenReady = true

            showStoryOverlay()
            dataBinding.storiesProgressView.resume()
        }
    }

    /**
     * Stops playback but keeps the player; onDestroyView releases it.
     */
    override fun onPause() {
        super.onPause()

        player?.playWhenReady = false
        dataBinding.storiesProgressView.abandon()
    }

    override fun onResume() {
        super.onResume()

        resumed = true

        if (currentIndex >= snaps.size) {
            currentIndex = 0
        }

        // A video that has not finished loading stays paused; the loading listener resumes it
        // later.
        if (snaps[currentIndex].isVideo == true && !videoLoaded) {
            player?.playWhenReady = false
        } else {
            // Otherwise playback seeks to 5 ms and starts, and progress resumes once storyLoaded
            // fires.
            player?.seekTo(5)
            player?.playWhenReady = true

            sharedViewModel.storyLoaded.observe(viewLifecycleOwner) {
                showStoryOverlay()
                resumeCurrentStory()
            }
        }
    }

    /**
     * Fades in over 100 ms only when the overlay is fully hidden.
     */
    private fun showStoryOverlay() {
        if (dataBinding.storyOverlay.alpha == 0f) {
            dataBinding.storyOverlay.animate().setDuration(100)
                .alpha(1f).start()
        }
    }

    override fun onStart() {
        super.onStart()

        // Reads back the snap index saved for this page's position by onNext and onPrev.
        currentIndex = StoryActivity.progressState[position]
    }

    override fun onDestroyView() {
        super.onDestroyView()

        player?.release()
        player = null
    }

    companion object {
        /**
         * The argument keys here are the same ones read by the argument delegates below.
         */
        fun newInstance(position: Int, story: StoryUser): StoryDisplayFragment {
            return StoryDisplayFragment().apply {
                arguments = Bundle().apply {
                    putInt("EXTRA_POSITION", position)
                    putParcelable("EXTRA_STORY_USER", story)
                }
            }
        }
    }

    /**
     * These are read lazily from arguments on first access; the snaps are the story user's stories.
     */
    private val position by argument<Int>("EXTRA_POSITION")
    /**
     * Throws on first access if the story user has no stories list.
     */
    private val snapList: ArrayList<Snap> by lazy { storyUser.stories!! }
    internal val storyUser by argument<StoryUser>("EXTRA_STORY_USER")

    internal val snaps: ArrayList<Snap>
        get() {
            return snapList
        }

    // Set until the first DOWN/MOVE of a touch records its start time
    private var awaitingFirstTouch = true

    /**
     * Minimum time in milliseconds between touch start and release before the release is consumed.
     */
    private val minTapDuration: Long = 1000

    // Opens the content of the shown snap when its navigate button is pressed.
    internal fun onStoryNavigate(value: SingleLiveDataEvent<*>) {
        (value.getContentIfNotHandled() as Boolean?).let { newValue ->
            if (newValue == true) {
                // Only a true payload acts; null or false does nothing.
                val snap = snaps[currentIndex]
                StoryManager.storyViewInterface?.onClickStoryContentButton(
                    dataBinding.btnNavigate, snap
                )
            }
        }
    }
}
