/*
 * Process-wide LiveData holders through which the activity posts playback events and registers its
 * interaction listener for other components to observe.
 */
package com.cyrizo.story.ui.storycontent

import androidx.lifecycle.MutableLiveData
import com.cyrizo.story.events.StoryContentEvents
import com.cyrizo.story.integration.OnStoryInteractedListener

object StoryContentStates {
    // init Story Content States
    var storyContentEvents: MutableLiveData<StoryContentEvents> = MutableLiveData()
    var onStoryInteractedListener: MutableLiveData<OnStoryInteractedListener>  = MutableLiveData()
}
