/*
 * Reads a list of Story objects from the payload key; a missing key keeps the empty default list.
 */
package com.cyrizo.a101.app.data.model

import com.cyrizo.story.models.Story
import com.google.gson.annotations.SerializedName

data class StoryListResponse(
    @SerializedName("payload") val payload: ArrayList<Story> = arrayListOf()
) : BaseResponse()
