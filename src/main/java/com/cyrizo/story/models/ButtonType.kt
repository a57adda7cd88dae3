/*
 * Gson maps "button" and "text" to these constants, while NONE has no JSON alias.
 */
package com.cyrizo.story.models

import com.google.gson.annotations.SerializedName

enum class ButtonType{
    @SerializedName("button")
    BUTTON,
    @SerializedName("text")
    TEXT,
    NONE
}
