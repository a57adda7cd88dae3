/*
 * Wraps a preferences flow so that each collection subscribes to the upstream once and routes
 * every snapshot through OnlineSearchKeywordsCollector, giving one search-input list per snapshot.
 */
package com.calrivik.android.data.local

import androidx.datastore.preferences.core.Preferences

import com.calrivik.android.data.local.model.SearchInput

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnlineSearchKeywordsFlow(
    private val upstream: Flow<Preferences>,
    private val preferencesKey: Preferences.Key<String>,
    private val dataStoreHelper: DataStoreHelperImpl
) : Flow<List<SearchInput>> {
    override suspend fun collect(collector: FlowCollector<List<SearchInput>>) {
        upstream.collect(OnlineSearchKeywordsCollector(collector, preferencesKey, dataStoreHelper))
    }
}
