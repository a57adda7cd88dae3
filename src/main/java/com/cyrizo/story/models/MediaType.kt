/*
 * Gson reads "image", "gif" and "video" into these constants, while NONE has no JSON alias.
 */
package com.cyrizo.story.models

import com.google.gson.annotations.SerializedName

enum class MediaType{
    @SerializedName("image")
    IMAGE,
    @SerializedName("gif")
    GIF,
    @SerializedName("video")
    VIDEO,
    NONE
}
