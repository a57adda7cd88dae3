/*
 * Callbacks that move to the next or previous story by position.
 */
package com.cyrizo.story.integration

interface OnStoryNavigateListener {
    fun nextStory(position: Int)
    fun previousStory(position: Int)
}
