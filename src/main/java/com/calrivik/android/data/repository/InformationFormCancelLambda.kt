/*
 * When invoked, this cancels the given producer scope. That cancels the callbackFlow producer's
 * coroutine and its channel, so collectors stop receiving values.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CMSContentTypeOutput
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

/** RioRepositoryImpl.getInformationForm içindeki callbackFlow'u iptal eder. */
internal class InformationFormCancelLambda(
    private val scope: ProducerScope<Resource<RioResponse<CMSContentTypeOutput>>>,
) : Function0<Unit> {
    override operator fun invoke() {
        scope.cancel()
    }
}
