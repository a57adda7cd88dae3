/*
 * Replaces the key's stored text with the JSON object's serialized form; the key itself is never
 * deleted.
 */
package com.calrivik.android.data.local

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import org.json.JSONObject

private suspend fun MutablePreferences.removeOnlineSearchKeyword(
    key: Preferences.Key<String>,
    jsonObject: JSONObject
) = set(key, jsonObject.toString())
