/*
 * Gson maps "regular", "countdown" and "featured" to these constants, and Story treats FEATURED as
 * pinned.
 */
package com.cyrizo.story.models

import com.google.gson.annotations.SerializedName

enum class StoryType {
    @SerializedName("regular")
    REGULAR,
    @SerializedName("countdown")
    COUNTDOWN,
    @SerializedName("featured")
    FEATURED,
    NONE
}
