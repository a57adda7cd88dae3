/*
 * Describes one story with its id, title, thumbnail and snaps.
 */
package com.calrivik.android.ui.compose.story

import androidx.compose.runtime.Stable

@Stable
data class StoryContainer(
    val id: String,
    val title: String,
    val thumbnailUrl: String,
    val snaps: List<Snap>,
) {
    /**
     * Also true when snaps is empty.
     */
    val isViewed: Boolean
        get() = snaps.all { it.isViewed }
}
