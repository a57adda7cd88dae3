package com.cyrizo.a101.app.data.repository.impl

import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext

public class CampaignRepositoryImplJoinCampaignApiCall3()  {
    // Cancels the current coroutine context; the throwable is ignored.
    public suspend fun collect(apiException: Throwable?): Unit {
        // When the context has no Job, cancel() does nothing.
        currentCoroutineContext().cancel()
    }
}
