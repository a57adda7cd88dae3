/*
 * Stores a String under the given preferences key through set, overwriting any prior value.
 */
package com.calrivik.android.data.local

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

private suspend fun MutablePreferences.putString(
    key: Preferences.Key<String>,
    value: String
) = set(key, value)
