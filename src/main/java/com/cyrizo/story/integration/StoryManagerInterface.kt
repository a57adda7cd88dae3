/*
 * Contract that StoryManager fulfils: open a story's content screen and stop all timers.
 */
package com.cyrizo.story.integration

import com.cyrizo.story.models.Story

interface StoryManagerInterface {
    fun navigateToStoryContent(story: Story, position: Int, stories: ArrayList<Story>)
    fun killAllTimer()
}
