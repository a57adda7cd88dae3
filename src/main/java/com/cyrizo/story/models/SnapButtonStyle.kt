/*
 * Gson maps "full" to FULL and "text" to CENTERED, while NONE has no alias.
 */
package com.cyrizo.story.models

import com.google.gson.annotations.SerializedName

enum class SnapButtonStyle {
    @SerializedName("full")
    FULL,
    @SerializedName("text")
    CENTERED,
    NONE
}
