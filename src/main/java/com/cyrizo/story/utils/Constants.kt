/*
 * Argument key names for a story and its position.
 */
package com.cyrizo.story.utils

object Constants {
    const val ARG_STORY = "ARG_SNAP"
    const val ARG_STORY_POSITION = "ARG_STORY_POSITION"
}
