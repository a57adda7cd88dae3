/*
 * Wraps a producer scope's cancellation as a no-argument function; calling it cancels the
 * coroutine behind that CMSContentTypeOutput producer.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CMSContentTypeOutput
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

class SalesAgreementCancelAction (
    private val producerScope: ProducerScope<Resource<RioResponse<CMSContentTypeOutput>>>
): () -> Unit {

    override fun invoke() {
        producerScope.cancel()
    }
}
