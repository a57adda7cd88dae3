/*
 * Supplies one of three values from a StoryDisplayFragment, chosen by selector: 0 gives the
 * position argument, 1 the user's stories, any other value the parcelled StoryUser.
 */
package com.cyrizo.story.story.screen

import com.cyrizo.story.story.data.StoryUser
import kotlin.jvm.functions.Function0

class StoryDisplayArgument(private val fragment: StoryDisplayFragment,private val selector: Int):Function0<Any?>{

    /**
     * Position falls back to 0 when arguments are absent, but selector 1 throws when stories is
     * null, and the else branch throws when no StoryUser was stored.
     */
    override fun invoke(): Any? = when(selector){
        0 -> fragment.arguments?.getInt("EXTRA_POSITION") ?: 0
        1 -> fragment.storyUser.stories!!
        else -> fragment.arguments?.getParcelable<StoryUser>("EXTRA_STORY_USER") as StoryUser
    }

}
