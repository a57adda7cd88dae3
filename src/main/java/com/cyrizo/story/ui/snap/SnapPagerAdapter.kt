/*
 * Supplies one page fragment per snap of a story to a ViewPager2, picking the fragment type from
 * the snap's media type. Each page is created with its snap, the story, its position and the
 * shared OnSnapListener. The count is zero when the story has no snap list.
 */
package com.cyrizo.story.ui.snap

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyrizo.story.integration.OnSnapListener
import com.cyrizo.story.models.MediaType
import com.cyrizo.story.models.Story
import com.cyrizo.story.ui.storycontent.fragments.regularstory.RegularSnapFragment
import com.cyrizo.story.ui.storycontent.fragments.videostory.VideoSnapFragment

internal open class SnapPagerAdapter(
    fa: FragmentActivity,
    val story: Story,
    private val snapListener: OnSnapListener
) : FragmentStateAdapter(fa) {

    override fun getItemCount(): Int = story.snaps?.size ?: 0

    override fun createFragment(position: Int): Fragment {
        val currentSnap = story.snaps?.get(position)
        // Video snaps get VideoSnapFragment; any other media type, or a null snap, gets
        // RegularSnapFragment.
        return if (currentSnap?.mediaType == MediaType.VIDEO)
            VideoSnapFragment().newInstance(currentSnap, story, position, snapListener)
        else
            RegularSnapFragment().newInstance(currentSnap, story, position, snapListener)
    }
}
