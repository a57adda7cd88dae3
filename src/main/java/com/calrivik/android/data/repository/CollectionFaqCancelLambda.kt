/*
 * Exposes a no-argument callback that cancels the FAQ producer scope, stopping its producing
 * coroutine and closing its channel.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.FAQOutput
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

internal class CollectionFaqCancelLambda(
    private val scope: ProducerScope<Resource<RioResponse<FAQOutput>>>
) : () -> Unit {
    override fun invoke() {
        scope.cancel()
    }
}
