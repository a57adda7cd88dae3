/*
 * Builds one media3 SimpleCache in the app cache's video folder on first call, evicting least
 * recently used entries beyond 200 MB, and returns that same instance on later calls.
 */
package com.cyrizo.story.story

import android.content.Context
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.io.File

object VideoCacheSingleton {
    private var cache: SimpleCache? = null

    fun getInstance(context: Context): SimpleCache {
        return cache ?: SimpleCache(
            File(context.cacheDir, "video"),
            LeastRecentlyUsedCacheEvictor(200 * 1024 * 1024), // 200 MB cache
            StandaloneDatabaseProvider(context)
        ).also { cache = it }
    }
}
