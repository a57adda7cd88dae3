/*
 * A full-screen activity that pages through stories with a ViewPager2, one fragment per story, and
 * drives playback by posting events to the shared StoryContentStates LiveData. The story list and
 * starting page come from StoryContentViewModel. The activity registers itself as the interaction
 * listener in StoryContentStates and passes itself to the adapter as the navigate listener. An
 * idle pager plays the current page, any other scroll state pauses, and a changed page resets; on
 * destroy, every timer in BaseSnapFragment's shared map is cancelled.
 */
package com.cyrizo.story.ui.storycontent

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.cyrizo.story.R
import com.cyrizo.story.databinding.FragmentStoryContentBinding
import com.cyrizo.story.events.StoryContentEvents
import com.cyrizo.story.integration.OnStoryInteractedListener
import com.cyrizo.story.integration.OnStoryNavigateListener
import com.cyrizo.story.integration.StoryManager
import com.cyrizo.story.models.Snap
import com.cyrizo.story.models.Story
import com.cyrizo.story.ui.storycontent.fragments.BaseSnapFragment
import com.cyrizo.story.utils.CubeTransformer

class StoryContentActivity : AppCompatActivity(), OnStoryInteractedListener,
    OnStoryNavigateListener {

    companion object {
        /**
         * Delay before the jump in each navigation callback; STORY_KEY, STORY_POSITION_KEY and
         * STORY_LIST_KEY are the keys StoryContentViewModel reads from its SavedStateHandle.
         */
        const val DELAYMILLIS100 = 100L
        const val STORY_KEY : String = "STORY_KEY"
        const val STORY_POSITION_KEY : String = "STORY_POSITION_KEY"
        const val STORY_LIST_KEY : String = "STORY_LIST_KEY"
    }

    var storyPagerAdapter: StoryContentPagerAdapter? = null
    private val contentViewModel by viewModels<StoryContentViewModel>()
    lateinit var binding: FragmentStoryContentBinding
    var navigatedToSnap = false
    var navigatedStory: Story? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, since window features cannot be requested after content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_story_content)

        // Published before the adapter is attached below, so fragments find the listener when they
        // are created.
        StoryContentStates.onStoryInteractedListener.value = this

        binding.viewModel = contentViewModel
        val stories = contentViewModel.storyList.value

        // With no list in the saved state, the pager gets no adapter and nothing plays.
        stories?.let {
            storyPagerAdapter = StoryContentPagerAdapter(this, stories, this)
            binding.vpStories.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        playCurrentStory()
                    } else {
                        StoryContentStates.storyContentEvents.value =
                            StoryContentEvents.PauseStory
                    }
                }


                override fun onPageSelected(position: Int) {
                    // A move in either direction sends ResetStory before the new index is stored;
                    // reselecting the same page sends nothing. Example: going from page 2 to 3
                    // resets, and playCurrentStory later plays page 3 once scrolling goes idle.
                    if (contentViewModel.currentPagePosition < position) {
                        StoryContentStates.storyContentEvents.value =
                            StoryContentEvents.ResetStory
                    } else if (contentViewModel.currentPagePosition > position) {
                        StoryContentStates.storyContentEvents.value =
                            StoryContentEvents.ResetStory
                    }
                    contentViewModel.currentPagePosition = position
                }

            })
            binding.vpStories.setPageTransformer(CubeTransformer())
            binding.vpStories.adapter = storyPagerAdapter

            // Playback starts right away rather than waiting for a scroll-state change.
            binding.vpStories.setCurrentItem(contentViewModel.currentPagePosition, true)
            playCurrentStory()
        }


    }

    /**
     * Sends the page index with PlayStory and reports that index to StoryManager as shown.
     */
    fun playCurrentStory() {
        StoryContentStates.storyContentEvents.value =
            StoryContentEvents.PlayStory(contentViewModel.currentPagePosition)

        StoryManager.storyShownAtPosition(contentViewModel.currentPagePosition)
    }



    override fun previousStory(position: Int) {
        // Acts only when the request comes from the page now showing, and never moves before page
        // 0.
        if (position == contentViewModel.currentPagePosition && contentViewModel.currentPagePosition != 0) {
            binding.vpStories.postDelayed({
                binding.vpStories.setCurrentItem(
                    position - 1,
                    false
                )
            }, DELAYMILLIS100)
        }
    }

    override fun nextStory(position: Int) {
        // Example with 5 stories: a request from current page 3 jumps to 4; when the current page
        // is 4, the else branch finishes the activity.
        if (position == contentViewModel.currentPagePosition &&
            contentViewModel.storyList.value != null &&
            (contentViewModel.currentPagePosition + 1) < contentViewModel.storyList.value!!.size
        ) {
            binding.vpStories.postDelayed({
                binding.vpStories.setCurrentItem(
                    position + 1,
                    false
                )
            }, DELAYMILLIS100)
        } else {
            if (contentViewModel.storyList.value != null && (contentViewModel.currentPagePosition + 1) == contentViewModel.storyList.value!!.size) {
                finish()
            }
        }
    }

    /**
     * The host is told the story was closed before the activity goes back.
     */
    override fun onCloseStory(story: Story, position: Int) {
        StoryManager.storyViewInterface?.onClickCloseButton(story)
        onBackPressed()
    }

    override fun onStoryCompleted(story: Story, position: Int) {
        // Example with 5 stories: completion at position 4 goes back; at position 2 it
        // smooth-scrolls to page 3.
        if (contentViewModel.storyList.value != null && position == contentViewModel.storyList.value!!.size - 1) {
            onBackPressed()
        } else {
            binding.vpStories.setCurrentItem(position + 1, true)
        }
    }

    override fun onPreviousStory(position: Int) {
        if (position == 0) {
            //permit up swipe
        } else {
            binding.vpStories.postDelayed({
                binding.vpStories.setCurrentItem(
                    position - 1,
                    false
                )
            }, DELAYMILLIS100)
        }
    }

    override fun onNextStory(position: Int) {
        // A request from the last index closes the screen; otherwise the pager jumps to the next
        // page after 100 ms.
        if (contentViewModel.storyList.value != null && position == (contentViewModel.storyList.value?.let { it.size - 1 }
                ?: false)
        ) {
            onBackPressed()
        } else {
            binding.vpStories.postDelayed({
                binding.vpStories.setCurrentItem(
                    position + 1,
                    false
                )
            }, DELAYMILLIS100)
        }

    }

    /**
     * The host callback is posted to the main looper 300 ms later, so it still runs after the
     * activity has been asked to close.
     */
    override fun onStoryNavigate(view: View, story: Story, snap: Snap) {
        navigatedToSnap = true
        navigatedStory = story
        if (StoryManager.closeableStoryContent){
            onBackPressed()
        }
        Handler(Looper.getMainLooper()).postDelayed({
            StoryManager.storyViewInterface?.onClickStoryContentButton(
                view,
                snap
            )
        }, 300)
    }

    override fun onDestroy() {
        // The timer map is shared by all snap fragments, so every timer is cancelled and the map
        // emptied here.
        BaseSnapFragment.baseStoryCountDownTimers.keys.forEach {
            val timer = BaseSnapFragment.baseStoryCountDownTimers[it]
            timer?.cancel()
        }
        BaseSnapFragment.baseStoryCountDownTimers.clear()
        // Clears the listener only if it still points at this activity, so a newer registration is
        // not wiped.
        if (StoryContentStates.onStoryInteractedListener.value == this) {
            StoryContentStates.onStoryInteractedListener.value = null
        }
        super.onDestroy()
    }

    override fun onStop() {
        // Runs on every stop, including when the app goes to the background, and reports the story
        // at the current page.
        contentViewModel.storyList.value?.let {
            StoryManager.storyViewInterface?.onCloseStory(
                  it[contentViewModel.currentPagePosition]
            )
        }
        super.onStop()
    }
}
