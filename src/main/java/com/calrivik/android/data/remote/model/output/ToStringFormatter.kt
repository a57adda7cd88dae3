package com.calrivik.android.data.remote.model.output

import com.calrivik.android.data.remote.model.Resource
import kotlinx.coroutines.channels.ProducerScope

object ToStringFormatter {
    /**
     * Sends the exception as the failed result; it is returned to the collector, not thrown.
     */
    fun <T : Any> handleException(e: Exception, scope: ProducerScope<Resource<T>>) {
        scope.trySend(Resource.Error(e))
    }
}
