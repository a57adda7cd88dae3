/*
 * Cancels the producer scope behind an address upsert flow when invoked, stopping that flow's
 * coroutine.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.UpsertAddressOutput
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

class UpsertAddressCancelAction(
    private val flowScope: ProducerScope<Resource<RioResponse<UpsertAddressOutput>>>
) : () -> Unit {

    override operator fun invoke() {
        flowScope.cancel()
    }
}
