package com.calrivik.android.data.local

import androidx.datastore.preferences.core.MutablePreferences

import com.calrivik.android.common.Constant

/**
 * It is used to clear the selected address.
 */
internal object ClearSelectedAddressEdit : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        // Writes an empty value, so the key stays present rather than being removed.
        preferences[Constant.PreferencesKeys.SELECTED_ADDRESS] =
            ""
    }
}
