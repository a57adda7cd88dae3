/*
 * Playback commands for story content, adding a previous-story step; play carries an optional
 * position.
 */
package com.cyrizo.story.events

sealed class StoryContentEvents {
    object PauseStory : StoryContentEvents()
    object ResetStory : StoryContentEvents()
    object PreviousStory : StoryContentEvents()
    data class PlayStory(var position : Int?) : StoryContentEvents()
}
