/*
 * One story item read from JSON, holding media, an optional link button and playback progress
 * state.
 */
package com.cyrizo.story.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Snap(
    @SerializedName(value = "id")
    var id: String?,

    @SerializedName(value = "mediaType")
    var mediaType: MediaType?,

    @SerializedName(value = "mediaUrl")
    var mediaURL: String?,

    @SerializedName(value = "link")
    var link: SnapLink?,

    @SerializedName(value = "title")
    var title: String?,

    var storyType: StoryType?,
    var snapProgressStatus: ProgressStatus?,
    var snapProgressDuration: Long?,
    var isContentReady : Boolean = false
): Serializable{
    /**
     * Only VIDEO gives 15000; any other type, including a null mediaType, gives 5000.
     */
    val snapProgressMaxDuration: Long get(){
        return if (mediaType == MediaType.VIDEO) {
            15000
        } else {
            5000
        }
    }

    /**
     * This is null when mediaURL is null and is judged only by the URL text, not by mediaType.
     */
    val isVideo: Boolean? get() = mediaURL?.contains(".mp4")
    /**
     * Story.hasShown reads this flag.
     */
    var shown: Boolean = false
}
