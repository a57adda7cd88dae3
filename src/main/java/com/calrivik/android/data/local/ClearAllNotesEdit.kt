package com.calrivik.android.data.local

import androidx.datastore.preferences.core.MutablePreferences

import com.calrivik.android.common.Constant

/**
 * It is used to clear the user notes.
 */
internal object ClearAllNotesEdit : suspend (MutablePreferences) -> Unit {

    /**
     * Keeps the key with an empty value, which GetAllNotesMappedCollector reads as no notes.
     */
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[Constant.PreferencesKeys.USER_NOTES] =
            ""
    }
}
