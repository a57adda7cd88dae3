/*
 * Cancels the store-list producer scope when invoked, so a caller holding it as a plain
 * no-argument callback can close that channel and stop its producer.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.GetListStoresOutput
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

internal class ListStoresScopeCanceller(
    private val scope: ProducerScope<Resource<RioResponse<GetListStoresOutput>>>,
) : () -> Unit {
    override fun invoke() {
        scope.cancel()
    }
}
