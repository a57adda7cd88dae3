/*
 * Fetches dynamic slides for the stored cdh code in an async child of the given scope and hands
 * the awaited result to handleDynamicSlides. Exceptions other than cancellation are printed and
 * swallowed. The optional completion is completed whether handling succeeds or fails.
 */
package com.cyrizo.a101.app.ui.home

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class HomeDynamicSlidesLoader(
    private val viewModel: HomeViewModel,
    private val completion: CompletableDeferred<Unit>?,
) {

    suspend fun load(scope: CoroutineScope) {
        val deferred = scope.async {
            viewModel.homepageRepository.fetchDynamicSlides(viewModel.preferenceHelperImp.cdhCode.toString())
        }
        try {
            viewModel.handleDynamicSlides(deferred.await())
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            exception.printStackTrace()
        } finally {
            completion?.complete(Unit)
        }
    }
}
