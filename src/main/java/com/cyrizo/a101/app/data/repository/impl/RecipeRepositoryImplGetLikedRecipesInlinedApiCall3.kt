package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.RecipeLikeResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cancels the current coroutine context once the flow completes.
 * */
suspend inline fun FlowCollector<State<RecipeLikeResponse>>.getLikedRecipesApiCall3(e: Throwable?) {
    // This cancels the caller's coroutine context, so later suspending work there is cancelled
    // too.
    kotlin.coroutines.coroutineContext.cancel()
}
