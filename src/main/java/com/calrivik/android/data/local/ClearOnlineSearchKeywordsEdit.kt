package com.calrivik.android.data.local

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * It is used to clear the online search keywords.
 */
internal class ClearOnlineSearchKeywordsEdit(private val key: Preferences.Key<String>) :
    suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(
        preferences: MutablePreferences
    ) {
        // Clears whichever string key this was built with, writing an empty value rather than
        // removing it.
        preferences[key] =
            ""
    }
}
