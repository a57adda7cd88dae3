/*
 * Stores the JSON object's text under the fixed SEARCH_KEYWORDS key, replacing any previous value.
 */
package com.calrivik.android.data.local

import androidx.datastore.preferences.core.MutablePreferences
import com.calrivik.android.common.Constant
import org.json.JSONObject

private suspend fun MutablePreferences.saveSearchKeyword(
    jsonObject: JSONObject
) = set(Constant.PreferencesKeys.SEARCH_KEYWORDS, jsonObject.toString())
