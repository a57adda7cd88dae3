/*
 * Overwrites the USER_NOTES entry with the given JSON string as it is, without parsing it.
 */
package com.calrivik.android.data.local

import androidx.datastore.preferences.core.MutablePreferences
import com.calrivik.android.common.Constant

private suspend fun MutablePreferences.saveNotes(
    jsonString: String
) = set(Constant.PreferencesKeys.USER_NOTES, jsonString)
