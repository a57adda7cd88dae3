/*
 * Serializes the JSON object with toString and stores that text under the given key, replacing any
 * earlier value.
 */
package com.calrivik.android.data.local

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import org.json.JSONObject

private suspend fun MutablePreferences.saveOnlineSearchKeyword(
    key: Preferences.Key<String>,
    jsonObject: JSONObject
) = set(key, jsonObject.toString())
