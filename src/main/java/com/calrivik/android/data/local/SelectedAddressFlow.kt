/*
 * Exposes the selected address as a flow by collecting the preferences upstream through
 * SelectedAddressCollector, emitting one nullable address per snapshot on every collection.
 */
package com.calrivik.android.data.local

import androidx.datastore.preferences.core.Preferences

import com.calrivik.android.data.remote.model.output.AddressOutput

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectedAddressFlow(
    private val upstream: Flow<Preferences>,
    private val dataStoreHelper: DataStoreHelperImpl
) : Flow<AddressOutput?> {
    override suspend fun collect(collector: FlowCollector<AddressOutput?>) {
        upstream.collect(SelectedAddressCollector(collector, dataStoreHelper))
    }
}
