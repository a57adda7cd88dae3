/*
 * Stores an Int under the given preferences key through set, overwriting any prior value.
 */
package com.calrivik.android.data.local

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

private suspend fun MutablePreferences.putInt(
    key: Preferences.Key<Int>,
    value: Int
) = set(key, value)
