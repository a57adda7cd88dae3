/*
 * Stores a Boolean under the given preferences key through set, overwriting any prior value.
 */
package com.calrivik.android.data.local

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

private suspend fun MutablePreferences.putBoolean(
    key: Preferences.Key<Boolean>,
    value: Boolean
) = set(key, value)
