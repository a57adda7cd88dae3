/*
 * In-memory video entry with no Gson or Parcelable support; videoRepeatCount starts at 0.
 */
package com.cyrizo.a101.app.data.model

data class ReelsItem(
    var videoUrl: String,
    var videoTitle: String,
    var videoDescription: String,
    var videoRepeatCount: Int = 0
)
