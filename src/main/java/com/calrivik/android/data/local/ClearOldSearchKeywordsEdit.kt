package com.calrivik.android.data.local

import androidx.datastore.preferences.core.MutablePreferences

import com.calrivik.android.common.Constant

/**
 * It is used to clear the old search keywords.
 */
internal object ClearOldSearchKeywordsEdit :
    suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(
        preferences: MutablePreferences
    ) {
        // An empty value makes GetOldSearchKeywordsMappedCollector fail its parse and emit an
        // empty list.
        preferences[Constant.PreferencesKeys.SEARCH_KEYWORDS] =
            ""
    }

}
