package com.cyrizo.story.ui.storycontent.fragments

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.cyrizo.story.databinding.FragmentBaseSnapBinding
import com.cyrizo.story.events.StoryContentEvents
import com.cyrizo.story.integration.CustomProperties
import com.cyrizo.story.integration.OnSnapInteractedListener
import com.cyrizo.story.integration.OnSnapListener
import com.cyrizo.story.models.Snap
import com.cyrizo.story.models.Story
import com.cyrizo.story.ui.snap.SnapContentStates
import com.cyrizo.story.ui.storycontent.StoryContentStates

/**
 * This layout class handles the snap corresponding to the respective viewPager page.
 * It provides the binding object and a container into which child fragments put their content.
 * It loads the content when the story content events play this snap's position,
 * and pauses or plays the content on touch actions.
 *
 */
abstract class BaseSnapFragment : Fragment(),
    OnSnapListener {

    lateinit var binding: FragmentBaseSnapBinding
    var story: Story? = null
    var snap : Snap? = null
    var position = 0

    var snapInteractedListener: OnSnapInteractedListener? = null
    var snapListener : OnSnapListener? = null
    var contentReady = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The listener is read once, when the view is created. A later value in the LiveData does
        // not reach this binding.
        snapInteractedListener = SnapContentStates.onSnapInteractedListener.value
        // With no arguments, story and snap stay null and position stays 0. When arguments exist,
        // they must hold both a story and a snap, because the non-null casts throw on a missing
        // key.
        arguments?.let {
            story = it.getSerializable(ARG_STORY) as Story
            snap = it.getSerializable(ARG_SNAP) as Snap
            position = it.getInt(ARG_SNAP_POSITION)
        }

        binding = FragmentBaseSnapBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@BaseSnapFragment
            interactedListener = snapInteractedListener
            snap = this@BaseSnapFragment.snap
            story = this@BaseSnapFragment.story
            position = this@BaseSnapFragment.position
            storyViewType = CustomProperties.storyViewType

            CustomProperties.storyTitleTypeFace?.let {
                textViewSnapTitle.typeface = it
            }
        }

        val gestureDetector = BaseStoryGestureHelper(snap, position)
            .gestureDetector(context, snapInteractedListener)

        // The observer is tied to viewLifecycleOwner, so it is removed with the view and not
        // stacked when the view is recreated.
        StoryContentStates.storyContentEvents.observe(viewLifecycleOwner, Observer<StoryContentEvents> {
            when(it) {
                is StoryContentEvents.PauseStory -> snapListener?.onProgressPause()
                is StoryContentEvents.ResetStory -> snapListener?.onProgressRestart()
                is StoryContentEvents.PlayStory -> {
                    it.position?.let {
                        // The inner it is the event's position. PlayStory events for other pages
                        // are ignored, so only this page loads its content.
                        if (it == position) {
                            loadContent()
                        }
                    }
                }
                else -> {}
            }
        })

        // Action 0 selects the branch that works with any BaseSnapFragment.
        binding.root.setOnTouchListener(GestureTouchListener(gestureDetector, this, 0))
        return binding.root
    }

    /**
     * Loads the content of the snap.
     * It is called when the story content plays this snap's position.
     *
     */
    abstract fun loadContent()

    /**
     * Plays the content again when a touch on the snap is released.
     *
     */
    abstract fun onPlayContent()

    /**
     * Pauses the content while the snap is touched.
     *
     */
    abstract fun onPauseContent()

    fun onContentReady() {
        // This flag gates touch pause and play and the restart in onResume, so it is set before
        // the listeners run.
        contentReady = true
        snapListener?.onProgressStart()
        snapListener?.onReadyContent()
    }

    override fun onDestroy() {
        super.onDestroy()
        snapListener?.onProgressDestroy()
        snapInteractedListener = null
    }

    override fun onPause() {
        super.onPause()
        snapListener?.onProgressPause()
    }

    override fun onResume() {
        super.onResume()
        // Progress restarts on resume only if content has already loaded. Otherwise onContentReady
        // starts it.
        if(contentReady) snapListener?.onProgressStart()
    }


    fun setContentView(view: View): View {
        // Clearing first makes repeated calls replace the content instead of stacking views.
        binding.container.removeAllViews()
        binding.container.addView(view)
        return binding.root
    }


    companion object {

        const val ARG_STORY = "story"
        const val ARG_SNAP = "snap"
        const val ARG_SNAP_POSITION = "position"

        //Countdown timers shared by the snap fragments
        var baseStoryCountDownTimers: HashMap<String, CountDownTimer> = HashMap()
    }
}
