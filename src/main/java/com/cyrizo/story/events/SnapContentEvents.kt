/*
 * Playback commands for snap content; play carries an optional position.
 */
package com.cyrizo.story.events

sealed class SnapContentEvents {
    data class PlayStory(var position : Int?) : SnapContentEvents()
    object ResetStory : SnapContentEvents()
    object PauseStory : SnapContentEvents()
}
