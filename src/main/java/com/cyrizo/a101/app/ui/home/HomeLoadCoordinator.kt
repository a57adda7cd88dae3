/*
 * Runs the home screen's load: it sets isLoading, starts each request, awaits one deferred per
 * request and then clears the flag. The banner request is added only in the super-app environment,
 * and the popup request only for logged-in users. isLoading stays true until every deferred handed
 * to the view model is completed.
 */
package com.cyrizo.a101.app.ui.home

import com.cyrizo.a101.app.data.remote.service.Session
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class HomeLoadCoordinator(private val viewModel: HomeViewModel) {

    suspend fun run(scope: CoroutineScope) {
        viewModel.setState { copy(isLoading = true) }
        viewModel.checkUnReadNotificationsCount()

        val deferredList = mutableListOf<Deferred<*>>()
        if (Session.current.isSuperAppEnvironment) {
            val deferred = CompletableDeferred<Unit>()
            viewModel.getHadiBanner(deferred)
            deferredList.add(deferred)
        }

        val deferredCampaign = CompletableDeferred<Unit>()
        viewModel.getCampaigns(true, deferredCampaign)
        deferredList.add(deferredCampaign)

        if (viewModel.currentState.isLogin) {
            viewModel.getSurveyRate()

            val deferredPopupRequest = CompletableDeferred<Unit>()
            // Added before the call, unlike the other two. Either order works because nothing is
            // awaited until awaitAll.
            deferredList.add(deferredPopupRequest)
            viewModel.homeHasPopupRequests(deferredPopupRequest)
        }

        val deferredProducts = scope.async { ProductsLoader(viewModel).load() }
        deferredList.add(deferredProducts)

        // awaitAll throws as soon as any deferred fails, so the line clearing isLoading is reached
        // only when all of them succeed.
        deferredList.awaitAll()

        viewModel.setState { copy(isLoading = false) }
    }
}
