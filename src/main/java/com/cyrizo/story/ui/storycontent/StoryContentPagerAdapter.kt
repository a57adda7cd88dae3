/*
 * Supplies one SnapFragment per story to the ViewPager2, handing each its story, page index and
 * navigate listener through newInstance.
 */
package com.cyrizo.story.ui.storycontent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyrizo.story.integration.OnStoryNavigateListener
import com.cyrizo.story.models.Story
import com.cyrizo.story.ui.snap.SnapFragment

open class StoryContentPagerAdapter(
    fa: FragmentActivity,
    val stories: ArrayList<Story>,
    val storyNavigateListener: OnStoryNavigateListener
) : FragmentStateAdapter(fa) {

    /**
     * The list is held by reference, so the page count follows its current size.
     */
    override fun getItemCount(): Int = stories.size

    override fun createFragment(position: Int): Fragment {
        val currentStory = stories[position]
        val fragment = SnapFragment()
        return fragment.newInstance(currentStory, position, storyNavigateListener)
    }
}
