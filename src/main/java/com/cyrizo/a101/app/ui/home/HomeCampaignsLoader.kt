/*
 * Starts the homepage campaign request and the joined-campaigns request in parallel as async
 * children of the given scope, then passes both results to handleCampaigns. Exceptions other than
 * cancellation are printed and swallowed. The optional completion is signalled in the finally
 * block.
 */
package com.cyrizo.a101.app.ui.home

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.flow

class HomeCampaignsLoader(
    private val viewModel: HomeViewModel,
    private val forceReload: Boolean,
    private val completion: CompletableDeferred<Unit>?,
) {

    suspend fun load(scope: CoroutineScope) {
        // Skips the whole load while the view model reports loading, unless forceReload is set.
        if (viewModel.currentState.isLoading && !forceReload) {
            return
        }

        val customerJoinedDeferred = scope.async { viewModel.campaignRepository.getCustomerJoinedCampaigns() }
        val pageDataDeferred = scope.async {
            viewModel.homepageRepository.fetchCampaignsWithPattern(viewModel.preferenceHelperImp.cdhCode.toString())
        }
        try {
            // Joined campaigns are only used for logged-in users; otherwise an empty flow is passed on
            val customerJoinedResult = if (viewModel.preferenceHelperImp.isUserLoggedIn) {
                customerJoinedDeferred.await()
            } else {
                flow { }
            }
            viewModel.handleCampaigns(pageDataDeferred.await(), customerJoinedResult)
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            exception.printStackTrace()
        } finally {
            completion?.complete(Unit)
        }
    }
}
