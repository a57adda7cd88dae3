/*
 * Wraps a Preferences flow so that its collectors receive decoded search keyword lists instead of
 * raw snapshots.
 */
package com.calrivik.android.data.local

import androidx.datastore.preferences.core.Preferences

import com.calrivik.android.data.local.model.SearchInput

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * It is used to get the old search keywords.
 */
class GetOldSearchKeywordsMappedFlow(
    private val upstream: Flow<Preferences>,
    private val helper: DataStoreHelperImpl
) : Flow<List<SearchInput>> {

    override suspend fun collect(collector: FlowCollector<List<SearchInput>>) {
        // Each collect call starts its own upstream collection with a fresh mapping collector.
        upstream.collect(GetOldSearchKeywordsMappedCollector(collector, helper))
    }
}
