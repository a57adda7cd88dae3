/*
 * Holds one RioResponse in memory: setCacheResponse stores it with a time stamp and a maximum age,
 * and getCacheResponse returns it until that age has passed, otherwise null.
 */
package com.calrivik.android.data.util

import com.calrivik.android.data.remote.model.RioResponse

object CacheManager {
    private var lastFetchTime: Long? = null
    private var cacheDuration: Long? = null
    private var treeResponse: RioResponse<*>? = null

    fun <T> getCacheResponse(): RioResponse<T>? {
        val currentTime = System.currentTimeMillis()
        // Both values are in milliseconds; an unset value counts as zero
        if (currentTime - (lastFetchTime ?: 0L) <= (cacheDuration ?: 0L)) {
            @Suppress("UNCHECKED_CAST")
            return treeResponse as? RioResponse<T>
        }

        return null
    }

    fun <T> setCacheResponse(response: RioResponse<T>, maxAge: Long) {
        treeResponse = response
        lastFetchTime = System.currentTimeMillis()
        // maxAge is in seconds and is converted to milliseconds; for example, 60 gives 60000, so
        // reads within 60 s of storing hit.
        cacheDuration = maxAge * 1_000
    }
}
