/*
 * Suspending contract for marking snaps viewed per container and reading them back as a map.
 */
package com.calrivik.android.domain.repository

interface StoryRepository {
    suspend fun setAsViewed(containerId: String, snapId: String)
    suspend fun getViewedStories(): Map<String, List<String>>
}
