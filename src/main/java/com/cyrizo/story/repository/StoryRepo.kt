/*
 * Exposes the story list as observable mutable LiveData, plus a method taking new stories.
 */
package com.cyrizo.story.repository

import androidx.lifecycle.MutableLiveData
import com.cyrizo.story.models.Story

interface StoryRepo {
    val storyLiveData: MutableLiveData<ArrayList<Story>>
    fun setStories(stories: ArrayList<Story>)
}
