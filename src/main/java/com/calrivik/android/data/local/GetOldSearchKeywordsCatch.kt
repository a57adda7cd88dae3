package com.calrivik.android.data.local

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences

import java.io.IOException

import kotlinx.coroutines.flow.FlowCollector

/**
 * It is used to emit empty preferences when reading the search keywords fails with an IOException.
 */
internal object GetOldSearchKeywordsCatch :
    suspend (FlowCollector<Preferences>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Preferences>, e: Throwable) {
        // Only an IOException becomes empty preferences, which map to an empty keyword list;
        // anything else is rethrown.
        if (e is IOException) {
            val emptyPreferences = emptyPreferences()
            collector.emit(emptyPreferences)
        } else {
            throw e
        }
    }
}
