/*
 * Keeps a record of which snap IDs were viewed in each container, stored as one JSON string in a
 * preference. getViewedStories decodes that string into a map from container ID to a list of snap
 * IDs. setAsViewed reads the map through getViewedStories, merges one snap ID in, and writes the
 * whole map back under the same key.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.DataStoreHelper
import com.calrivik.android.domain.repository.StoryRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import timber.log.Timber

private const val STORY_PREF_KEY = "viewed_stories"

class StoryRepositoryImpl @Inject constructor(
    private val dataStoreHelper: DataStoreHelper,
    private val gson: Gson,
) : StoryRepository {

    override suspend fun getViewedStories(): Map<String, List<String>> {
        // A missing or empty preference is read as an empty map
        val json = dataStoreHelper.getString(STORY_PREF_KEY).orEmpty().ifEmpty { "{}" }
        Timber.tag("snaps").i("story pref json $json")

        // TypeToken keeps the generic Map<String, List<String>> type, which Gson would otherwise
        // lose to erasure.
        val type = object : TypeToken<Map<String, List<String>>>() {}.type

        return gson.fromJson(json, type)
    }

    override suspend fun setAsViewed(containerId: String, snapId: String) {
        Timber.tag("snaps")
            .i("story repository -> set as viewed container: $containerId, snap: $snapId")

        val viewedStories = getViewedStories().toMutableMap()

        // Turning the list into a set drops duplicates while keeping order, so ["a","b"] plus "a"
        // stays ["a","b"].
        val containerViewedStories = viewedStories[containerId]
            ?.toMutableSet()

        if (containerViewedStories == null) {
            viewedStories[containerId] = listOf(snapId)
        } else {
            containerViewedStories.add(snapId)
            viewedStories[containerId] = containerViewedStories.toList()
        }

        // The whole map is serialized again and replaces the previous stored value.
        val json = gson.toJson(viewedStories.toMap())

        dataStoreHelper.putString(STORY_PREF_KEY, json)
    }
}
