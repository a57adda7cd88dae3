/*
 * Shows one story's snaps in a vertical pager, with a row of progress segments above it, and moves
 * between snaps on a tap or when a segment's progress animation finishes. The current snap index
 * lives in the view model. Each snap's snapProgressStatus (RESET, PLAY, FILL or null) drives the
 * progress list, which is refreshed after every change. Tapping right, or the current segment
 * finishing, calls advanceToNextSnap; past the last snap it resets and asks storyNavigateListener
 * for the next story. Pager scroll state is turned into shared play or pause events.
 */
package com.cyrizo.story.ui.snap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.cyrizo.story.databinding.FragmentSnapBinding
import com.cyrizo.story.events.StoryContentEvents
import com.cyrizo.story.integration.OnSnapInteractedListener
import com.cyrizo.story.integration.OnSnapListener
import com.cyrizo.story.integration.OnStoryInteractedListener
import com.cyrizo.story.integration.OnStoryNavigateListener
import com.cyrizo.story.integration.StoryManager
import com.cyrizo.story.models.ProgressStatus
import com.cyrizo.story.models.Snap
import com.cyrizo.story.models.Story
import com.cyrizo.story.ui.storycontent.StoryContentStates

internal class SnapFragment : Fragment(), OnSnapListener, OnSnapInteractedListener {

    lateinit var binding: FragmentSnapBinding

    internal val viewModel: SnapViewModel by viewModels()

    internal val progressAdapter: SnapProgressListAdapter = SnapProgressListAdapter()

    /**
     * Delay in milliseconds before the pager moves, used both after filling a segment and for the
     * first page on resume.
     */
    internal val snapDurationMs = 100L

    private var storyInteractedListener: OnStoryInteractedListener? = null
    internal var storyNavigateListener: OnStoryNavigateListener? = null

    private lateinit var story: Story

    internal var storyPosition: Int = 0

    private lateinit var pagerAdapter: SnapPagerAdapter

    /**
     * True between onResume and onPause. While it is false, progress-completion callbacks are
     * ignored, and onResume starts the first snap only when it finds it false.
     */
    private var isResumed: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSnapBinding.inflate(
            inflater,
            container,
            false
        )
        // Publishes this fragment through a shared holder so snap pages can reach it.
        // onDestroyView clears the holder only if it still points here.
        SnapContentStates.onSnapInteractedListener.value = this
        storyInteractedListener = StoryContentStates.onStoryInteractedListener.value

        arguments?.let {
            story = it.getSerializable(ARG_SNAP) as Story
            storyPosition = it.getInt(ARG_STORY_POSITION)
        }

        // The binding is cleared and then filled. The position comes from the view model rather
        // than the arguments.
        binding.apply {
            this.story = null
            this.position = 0
            this.interactedListener = null
        }.also {
            it.story = story
            it.position = viewModel.currentSnapPosition
            it.interactedListener = storyInteractedListener
        }

        story.snaps?.let { snapList ->
            binding.recyclerViewSnapProgress.adapter = progressAdapter
            // One grid column per snap puts every segment in a single row; with 4 snaps each
            // segment takes one of 4 equal spans.
            binding.recyclerViewSnapProgress.layoutManager =
                GridLayoutManager(requireContext(), snapList.size)
            progressAdapter.submitList(snapList)
        }

        pagerAdapter = SnapPagerAdapter(requireActivity(), story, this)
        binding.viewPagerSnap.adapter = pagerAdapter
        binding.viewPagerSnap.orientation = ViewPager2.ORIENTATION_VERTICAL
        binding.viewPagerSnap.setPageTransformer(null)
        // Swipes are disabled, so only taps and progress completion change the page.
        binding.viewPagerSnap.isUserInputEnabled = false

        progressAdapter.setOnSnapProgressListener(this)

        binding.viewPagerSnap.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // Idle means a page change has settled, so playback resumes at the current snap
                // and StoryManager is told it is shown. Dragging or settling pauses the story
                // instead.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    StoryContentStates.storyContentEvents.value =
                        StoryContentEvents.PlayStory(viewModel.currentSnapPosition)
                    StoryManager.storyShownAtPosition(viewModel.currentSnapPosition)
                } else {
                    StoryContentStates.storyContentEvents.value = StoryContentEvents.PauseStory
                }
            }

            override fun onPageSelected(position: Int) {
                // The first page only starts playing once its snap is already filled.
                if (position != 0) {
                    viewModel.currentSnapPosition = position
                    playCurrentSnap()
                } else if (story.snaps?.get(position)?.snapProgressStatus ==
                    ProgressStatus.FILL
                ) {
                    viewModel.currentSnapPosition = position
                    playCurrentSnap()
                }
            }
        })

        binding.viewClickRight.setOnClickListener {
            advanceToNextSnap()
        }

        binding.viewClickLeft.setOnClickListener {
            val storySnapsSize = story.snaps?.size ?: 0
            // Going back from the first snap, or in a story with fewer than two snaps, resets this
            // story and hands over to the previous story.
            if (viewModel.currentSnapPosition == 0 || storySnapsSize < 2) {
                resetProgress()
                storyNavigateListener?.previousStory(storyPosition)
                return@setOnClickListener
            }
            // Otherwise the current segment is reset and the pager jumps back with no delay. Going
            // from snap 1 to 0, snap 0 is still FILL from the earlier advance, so onPageSelected
            // plays it.
            val lastPosition = viewModel.currentSnapPosition - 1
            resetCurrentSnap()
            viewModel.currentSnapPosition = lastPosition
            binding.viewPagerSnap.currentItem = lastPosition
        }

        return binding.root
    }

    internal fun resetProgress() {
        viewModel.currentSnapPosition = 0
        story.snaps?.forEach {
            it.snapProgressStatus = ProgressStatus.RESET
        }
        // The pager move and list refresh are posted to the progress list's queue, so they run
        // after the current call returns rather than inline.
        binding.recyclerViewSnapProgress.post {
            binding.viewPagerSnap.currentItem = 0
            progressAdapter.notifyDataSetChanged()
        }
    }

    private fun playCurrentSnap() {
        val snapList = story.snaps ?: return
        // Indexes with the view model position directly, so that position must be within the snap
        // list.
        val currentSnap = snapList[viewModel.currentSnapPosition]
        StoryManager.storyViewInterface?.onSnapChange(
            currentSnap,
            story,
            viewModel.currentSnapPosition
        )
        snapList[viewModel.currentSnapPosition].snapProgressStatus = ProgressStatus.PLAY
        progressAdapter.notifyDataSetChanged()
    }

    internal fun resetCurrentSnap() {
        val currentSnap = story.snaps?.get(viewModel.currentSnapPosition)
        currentSnap?.snapProgressStatus = ProgressStatus.RESET
        progressAdapter.notifyDataSetChanged()
    }

    internal fun advanceToNextSnap() {
        story.snaps?.let { list ->
            if (viewModel.currentSnapPosition + 1 >= list.size) {
                resetProgress()
                storyNavigateListener?.nextStory(storyPosition)
                return
            }
        }
        // The finished segment is marked FILL and stays full. Page 0 depends on this status in
        // onPageSelected when it is revisited.
        story.snaps?.get(viewModel.currentSnapPosition)
            ?.snapProgressStatus = ProgressStatus.FILL
        progressAdapter.notifyDataSetChanged()
        val nextPosition = viewModel.currentSnapPosition + 1
        // After the delay, onPageSelected records nextPosition as current and plays it.
        binding.viewPagerSnap.postDelayed({
            // The position is read when the delayed action is posted, not when it runs.
            binding.viewPagerSnap.currentItem = nextPosition
        }, snapDurationMs)
    }

    override fun onResume() {
        super.onResume()
        // Every resume starts at snap 0 with all statuses cleared to null.
        viewModel.currentSnapPosition = 0
        story.snaps?.forEach {
            it.snapProgressStatus = null
        }
        // The pager returns to page 0 after the delay, while snap 0 is marked PLAY at once.
        if (!isResumed) {
            binding.viewPagerSnap.postDelayed({
                binding.viewPagerSnap.currentItem = 0
            }, snapDurationMs)
            playCurrentSnap()
        }
        isResumed = true
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
        // Pausing returns to snap 0 and marks every snap RESET.
        resetProgress()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The identity check keeps a newer SnapFragment that has already registered itself from
        // being cleared.
        if (SnapContentStates.onSnapInteractedListener.value === this) {
            SnapContentStates.onSnapInteractedListener.value = null
        }
    }

    override fun onProgressAnimationCompleted(id: String?) {
        // Acts only while resumed and only for the current snap's id, so completions from other
        // pages or from a paused fragment do not advance.
        if (isResumed && id == story.snaps?.get(viewModel.currentSnapPosition)?.id) {
            advanceToNextSnap()
        }
    }

    override fun onStatusChange() {
        super.onStatusChange()
        progressAdapter.notifyDataSetChanged()
    }

    override fun onStoryCompleted(snap: Snap, position: Int) {}
    override fun onProgressStart() {}
    override fun onProgressPause() {}
    override fun onProgressResume() {}
    override fun onReadyContent() {}

    /**
     * Relays the close to the story-level listener, passing this fragment's story rather than the
     * snap.
     */
    override fun onCloseStory(snap: Snap, position: Int) {
        storyInteractedListener?.onCloseStory(story, position)
    }

    /**
     * Forwards navigation to the story-level listener with both the story and the snap.
     */
    override fun onStoryNavigate(view: View, snap: Snap) {
        storyInteractedListener?.onStoryNavigate(view, story, snap)
    }

    override fun onNextStory(position: Int) {}

    override fun onPreviousStory(position: Int) {}

    /**
     * Builds a separate SnapFragment rather than configuring this one. Story and position go into
     * the arguments, and the navigate listener is set as a field.
     */
    internal fun newInstance(
        story: Story,
        position: Int,
        onStoryNavigateListener: OnStoryNavigateListener
    ): Fragment {
        val fragment = SnapFragment()
        fragment.arguments = Bundle().apply {
            putSerializable(ARG_SNAP, story)
            putInt(ARG_STORY_POSITION, position)
        }
        fragment.storyNavigateListener = onStoryNavigateListener
        return fragment
    }

    companion object {
        private const val ARG_SNAP = "ARG_SNAP"
        private const val ARG_STORY_POSITION = "ARG_STORY_POSITION"
    }
}
