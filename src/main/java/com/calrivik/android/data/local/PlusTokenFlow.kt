/*
 * Adapts a preferences flow into a flow of plus tokens by collecting the upstream through
 * PlusTokenCollector, so every snapshot yields one token value, possibly null.
 */
package com.calrivik.android.data.local

import androidx.datastore.preferences.core.Preferences

import com.calrivik.android.data.remote.model.output.plus.PlusTokenResponsePayload

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlusTokenFlow(
    private val upstream: Flow<Preferences>,
    private val dataStoreHelper: DataStoreHelperImpl
) : Flow<PlusTokenResponsePayload?> {
    override suspend fun collect(collector: FlowCollector<PlusTokenResponsePayload?>) {
        upstream.collect(PlusTokenCollector(collector, dataStoreHelper))
    }
}
