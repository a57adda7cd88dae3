/*
 * Declares marking one story as shown, then running onSuccess, and flagging a list's shown stories
 * before a callback.
 */
package com.cyrizo.story.repository

import com.cyrizo.story.models.Story

interface StoryCaching {

    fun setShownStory(story: Story, onSuccess:()->Unit)

    fun checkShownAndRetrieveStories(stories: ArrayList<Story>, callback: (ArrayList<Story>) -> Unit)
}
