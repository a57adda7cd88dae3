package com.calrivik.android.data.local

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * It is used to get all the user notes.
 */
class GetAllNotesMappedFlow(
    private val upstream: Flow<Preferences>
) : Flow<HashMap<String, String>> {
    override suspend fun collect(collector: FlowCollector<HashMap<String, String>>) {
        // Each collect subscribes to upstream anew and maps every Preferences snapshot to one
        // notes map.
        upstream.collect(GetAllNotesMappedCollector(collector))
    }
}
