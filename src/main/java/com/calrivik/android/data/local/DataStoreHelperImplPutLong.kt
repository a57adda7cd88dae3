/*
 * Stores a Long under the given preferences key through set, overwriting any prior value.
 */
package com.calrivik.android.data.local

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

private suspend fun MutablePreferences.putLong(
    key: Preferences.Key<Long>,
    value: Long
) = set(key, value)
