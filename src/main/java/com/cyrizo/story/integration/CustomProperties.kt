/*
 * Global styling settings, mutable and shared by every story view; StoryManager.Builder setters
 * write them directly, so values persist across builds.
 */
package com.cyrizo.story.integration

import android.graphics.Typeface
import com.cyrizo.story.R
import com.cyrizo.story.utils.StoryViewType

object CustomProperties {

    var blueStoryBadge: Boolean? = false
    var storyBackgroundColor: Int? = R.color.story_background
    var storyViewType: StoryViewType? = StoryViewType.CIRCLE
    var storyTitleTypeFace: Typeface? = null
    var thumbnailTitleTypeFace: Typeface? = null
    var progressBarColor: Int? = -1
}
