/*
 * These are playback progress states that Snap holds, and they are Serializable like Snap.
 */
package com.cyrizo.story.models

import java.io.Serializable

enum class ProgressStatus : Serializable {
    PLAY,
    FILL,
    PAUSE,
    RESUME,
    RESET,
    IDLE
}
