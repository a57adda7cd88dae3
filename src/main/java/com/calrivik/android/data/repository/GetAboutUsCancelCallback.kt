/*
 * Wraps scope.cancel() as a no-argument function, so code that accepts a Function0 can end the
 * about-us producer scope and close its channel.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetAboutUsOutput
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

/**
 * Cancels the producer scope of the about-us flow.
 */
internal class GetAboutUsCancelCallback(
    private val scope: ProducerScope<Resource<RioResponse<GetAboutUsOutput>>>
) : Function0<Unit> {
    override fun invoke() {
        scope.cancel()
    }
}
