/*
 * A story read from JSON, holding display data, its type and an ordered list of Snap items; pinned
 * and hasShown derive state from that type and from each snap's shown flag.
 */
package com.cyrizo.story.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Story(
    @SerializedName(value = "id")
    var id: String? = null,

    @SerializedName(value = "title")
    var title: String? = null,

    @SerializedName(value = "thumbnail")
    var thumbnail: String? = null,


    @SerializedName(value = "thumbnailTitle")
    var thumbnailTitle: String? = null,

    @SerializedName(value = "priority")
    var priority: String? = "0",

    @SerializedName(value = "type")
    var type: StoryType,

    @SerializedName(value = "endDate")
    var endDate: String?,

    @SerializedName(value = "snaps")
    var snaps: ArrayList<Snap>?,

    @SerializedName(value = "itemStoryWidth")
    var itemStoryWidth: Float? = null,

    @SerializedName(value = "itemStoryHeight")
    var itemStoryHeight: Float? = null
) : Serializable {
    /**
     * Only FEATURED stories count as pinned.
     */
    val pinned: Boolean get() = type == StoryType.FEATURED

    fun hasShown(): Boolean {
        // An empty list gives false, and otherwise one shown snap is enough: three snaps with one
        // shown gives true.
        snaps?.let { snaps ->
            if (snaps.isEmpty()) return false
            val shownList = snaps.filter { snap ->
                snap.shown
            }
            return shownList.isNotEmpty()
        }
        // A null snaps list counts as shown, unlike an empty one.
        return true
    }
}
