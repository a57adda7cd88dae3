/*
 * Host-side contract for story events, extending StoryRepo; StoryManager.Builder.build reads its
 * storyLiveData as the shared story list.
 */
package com.cyrizo.story.integration

import android.view.View
import com.cyrizo.story.models.Snap
import com.cyrizo.story.models.Story
import com.cyrizo.story.repository.StoryRepo

interface StoryInterface : StoryRepo {

    fun onClickStoryContentButton(view: View, snap: Snap)
    fun onCloseStory(story: Story)
    fun onClickCloseButton(story: Story)
    fun onClickDashboardStory(view: View, story: Story)
    fun onSnapChange(snap: Snap, story: Story, snapPosition: Int)
    fun storyShowing(story: Story)

}
