/*
 * Callback that cancels the given producer scope when invoked, ending the producer's coroutine.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

internal class SetAgreementsReadCancelHandler(
    private val scope: ProducerScope<Resource<Any>>,
) : () -> Unit {
    override fun invoke() {
        scope.cancel()
    }
}
