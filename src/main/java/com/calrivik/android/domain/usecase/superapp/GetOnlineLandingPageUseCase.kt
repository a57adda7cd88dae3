/*
 * Maps the repository's paged landing-page flow for one SEO URL into a sealed UI state, with one
 * state per emitted Resource. Error passes along its message value as the throwable, and Fail
 * reads the friendly title and message from the response body.
 */
package com.calrivik.android.domain.usecase.superapp

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.superapp.LandingItem
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetOnlineLandingPageUseCase @Inject constructor(
    private val rioRepository: RioRepository,
) {

    operator fun invoke(seoUrl: String, page: Int): Flow<GetOnlineLandingPageState> = rioRepository.getLandingPage(seoUrl = seoUrl, page = page).map {
        when (it) {
            is Resource.Error -> GetOnlineLandingPageState.Error(it.message)
            is Resource.Fail -> GetOnlineLandingPageState.Fail(
                it.data?.body?.friendlyMessage?.title,
                it.data?.body?.friendlyMessage?.message,
            )
            is Resource.Success -> {
                // A Success whose body is null is turned into Fail here. The friendly-message
                // lookups in that branch read the same null body, so both the title and the
                // message come out null.
                with(it.data?.body) {
                    if (this != null) {
                        // Unlike the invoice state, Success here needs non-null items and seoUrl,
                        // and only seoDescription may be null.
                        GetOnlineLandingPageState.Success(
                            this.items,
                            this.seoUrl,
                            this.seoDescription,
                        )
                    } else {
                        GetOnlineLandingPageState.Fail(
                            it.data?.body?.friendlyMessage?.title,
                            it.data?.body?.friendlyMessage?.message,
                        )
                    }
                }
            }
        }
    }

    /**
     * Callers can branch on these three cases exhaustively; the payload never distinguishes which
     * page was loaded.
     */
    sealed class GetOnlineLandingPageState {
        class Success(val items: List<LandingItem>, val seoUrl: String, val seoDescription: String?) : GetOnlineLandingPageState()
        class Fail(val title: String?, val message: String?) : GetOnlineLandingPageState()
        class Error(val throwable: Throwable?) : GetOnlineLandingPageState()
    }
}
