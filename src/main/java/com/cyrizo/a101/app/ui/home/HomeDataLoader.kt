/*
 * Fetches the user's login count and consent versions at the same time in the given scope, then
 * passes both to the view model. The optional deferred is completed whatever the outcome, so a
 * waiter is not left hanging.
 */
package com.cyrizo.a101.app.ui.home

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class HomeDataLoader(val viewModel: HomeViewModel, val completion: CompletableDeferred<Unit>?) {
    suspend fun load(scope: CoroutineScope) {
        try {
            val loginCount = scope.async {
                UserLoginCountLoader(viewModel).load()
            }
            val consentVersions = scope.async {
                UserConsentVersionsLoader(viewModel).load()
            }
            viewModel.processData(loginCount.await(), consentVersions.await())
        }catch (e: CancellationException){
            // Cancellation is rethrown so it keeps propagating instead of being swallowed as a
            // plain error below.
            throw e
        }catch (e: Exception){
            e.printStackTrace()
        }finally {
            completion?.complete(Unit)
        }
    }
}
