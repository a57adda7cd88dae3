/*
 * Stores the given JSON object as a string under the selected-address preferences key.
 */
package com.calrivik.android.data.local

import androidx.datastore.preferences.core.MutablePreferences
import com.calrivik.android.common.Constant
import org.json.JSONObject

internal fun saveSelectedAddressPreferences(
    preferences: MutablePreferences,
    jsonObject: JSONObject,
) {
    // Any earlier value under this key is replaced by the new string.
    preferences[Constant.PreferencesKeys.SELECTED_ADDRESS] = jsonObject.toString()
}
