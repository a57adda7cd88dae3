/*
 * Holds pager state for StoryContentActivity, seeded once from the SavedStateHandle under the
 * activity's companion keys.
 */
package com.cyrizo.story.ui.storycontent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.cyrizo.story.models.Story
import com.cyrizo.story.ui.storycontent.StoryContentActivity.Companion.STORY_KEY
import com.cyrizo.story.ui.storycontent.StoryContentActivity.Companion.STORY_LIST_KEY
import com.cyrizo.story.ui.storycontent.StoryContentActivity.Companion.STORY_POSITION_KEY

class StoryContentViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    var story: MutableLiveData<Story> = MutableLiveData()
    var storyList: MutableLiveData<ArrayList<Story>> = MutableLiveData()
    /**
     * Written only in memory, not back to the handle, so it survives configuration changes with
     * the ViewModel but is not saved into the handle.
     */
    var currentPagePosition: Int = 0

    init {
        story.value = savedStateHandle[STORY_KEY]
        // A missing position defaults to 0; story and list stay null when absent.
        currentPagePosition = savedStateHandle[STORY_POSITION_KEY] ?: 0
        storyList.value = savedStateHandle[STORY_LIST_KEY]
    }
}
