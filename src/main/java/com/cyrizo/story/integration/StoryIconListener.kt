/*
 * Single callback for a tap on a story item, with its position.
 */
package com.cyrizo.story.integration

import android.view.View
import com.cyrizo.story.models.Story

interface StoryIconListener {
    fun onClickStoryItem(view: View, story: Story, position: Int)
}
