package com.calrivik.android.data.local

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences

import java.io.IOException

import kotlinx.coroutines.flow.FlowCollector

/**
 * It is used to emit empty preferences when reading the notes fails with an IOException.
 */
internal object GetAllNotesCatch : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Preferences>, e: Throwable) {
        // Only an IOException is replaced by empty preferences, so readers see no notes instead of
        // failing; any other error ends the flow.
        if (e is IOException) {
            val emptyPreferences = emptyPreferences()
            collector.emit(emptyPreferences)
        } else {
            throw e
        }
    }
}
