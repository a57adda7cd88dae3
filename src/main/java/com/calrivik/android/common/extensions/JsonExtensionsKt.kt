/*
 * Gson helpers that turn parsing or serialising errors into empty results, so they never throw to
 * the caller.
 */
package com.calrivik.android.common.extensions

import com.google.gson.Gson

/**
 * Returns null when Gson throws; Gson also gives null for an empty input string.
 */
inline fun <reified T> getDataFromJsonString(jsonString: String): T? {
    var result: Any? = null
    try {
        val objectMapper = Gson()
        result = objectMapper.fromJson(jsonString, T::class.java)
    } catch (e: Exception) {
    }
    return result as T?
}

fun <T> T.toJson(): String {
    try {
        return Gson().toJson(this)
    } catch (_: Exception) {
        // An empty string, not an exception, tells the caller that serialisation failed.
        return ""
    }
}
