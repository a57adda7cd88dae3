/*
 * Takes the story list LiveData and the callback interface from StoryManager once, at
 * construction, for the story strip layout to bind to.
 */
package com.cyrizo.story.ui.story

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyrizo.story.integration.StoryInterface
import com.cyrizo.story.integration.StoryManager
import com.cyrizo.story.models.Story

class StoryViewModel : ViewModel() {

    var stories: MutableLiveData<ArrayList<Story>> = StoryManager.getStoryLiveData()
    var storyViewInterface: StoryInterface? = StoryManager.storyViewInterface

}
