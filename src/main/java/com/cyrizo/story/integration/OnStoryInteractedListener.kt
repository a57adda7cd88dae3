/*
 * Story-level counterpart of the snap interaction callbacks, passing the Story along with the
 * position; it has no defaults, so every method must be implemented.
 */
package com.cyrizo.story.integration

import android.view.View
import com.cyrizo.story.models.Snap
import com.cyrizo.story.models.Story

interface OnStoryInteractedListener {
    fun onCloseStory(story: Story, position: Int)
    fun onNextStory(position: Int)
    fun onPreviousStory(position: Int)
    fun onStoryNavigate(view: View, story: Story, snap: Snap)
    fun onStoryCompleted(story: Story, position: Int)
}
