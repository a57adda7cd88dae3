/*
 * Resolves a display string for a key: null gives an empty string, a key in stringsMap gives its
 * mapped value, otherwise a same-named string resource is tried, with the key itself as last
 * fallback.
 */
package com.cyrizo.story.utils

import android.content.Context

class StringContentFetcher : (Context?, Map<String, String>, String?) -> String {
    override fun invoke(
        context: Context?,
        stringsMap: Map<String, String>,
        key: String?
    ): String {
        val result =
            if (key == null)
                ""
            else {
                if (stringsMap.containsKey(key))
                    stringsMap[key]
                else {
                    val resourceId = context?.resources?.run {
                        getIdentifier(key, "string", context.packageName)
                    }.run {
                        // getIdentifier returns 0 when no such resource exists.
                        if (this == 0) null else this
                    }
                    resourceId?.let { context?.getString(it) }
                }
            }
        return result ?: key ?: ""
    }
}
