/*
 * Turns the repository's paged search stream into a flow of UI-facing states for one search
 * request. invoke passes the query, page size, filters, sort, facet and hids to the repository. It
 * then maps each emitted resource to Success, NoProductInSearchUseCase or Error. The repository
 * also holds a search response: getSearchResult exposes it as a StateFlow, and resetSearchResult
 * asks the repository to reset it.
 */
package com.calrivik.android.domain.usecase.wawlabs.online

import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.WawlabsOnlineRes
import com.calrivik.android.data.remote.model.output.WawlabsOnlineResDetail
import com.calrivik.android.data.remote.model.output.superapp.Facet
import com.calrivik.android.data.remote.model.output.superapp.Filter
import com.calrivik.android.data.remote.model.output.superapp.SortRequestParams
import com.calrivik.android.domain.repository.wawlabs.online.OnlineSearchRepository
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOf

class OnlinePaginationSearchUseCase @Inject constructor(
    private val onlineSearchRepository: OnlineSearchRepository,
) {

    /**
     * Outcome of one repository emission. Success wraps paged results. NoProductInSearchUseCase
     * covers missing data or an exception while wrapping it. Error carries the failure from an
     * error or fail resource.
     */
    sealed class OnlineSearchUseCaseState {
        data class Success(
            val searchResults: Flow<PagingData<WawlabsOnlineResDetail>>,
        ) : com.calrivik.android.domain.usecase.wawlabs.online.OnlinePaginationSearchUseCase.OnlineSearchUseCaseState()

        data object NoProductInSearchUseCase :
            com.calrivik.android.domain.usecase.wawlabs.online.OnlinePaginationSearchUseCase.OnlineSearchUseCaseState()

        class Error(val throwable: Throwable?) :
            com.calrivik.android.domain.usecase.wawlabs.online.OnlinePaginationSearchUseCase.OnlineSearchUseCaseState()
    }


    /**
     * Every parameter defaults to null and is forwarded unchanged. The returned flow is cold, so
     * each new collection runs a fresh repository search, and it stays open until its collector
     * cancels.
     */
    operator fun invoke(
        query: String? = null,
        rowPerPage: Int? = null,
        filters: List<Filter>? = null,
        sortBy: List<SortRequestParams>? = null,
        facet: List<Facet>? = null,
        hids: String? = null,


        ): Flow<com.calrivik.android.domain.usecase.wawlabs.online.OnlinePaginationSearchUseCase.OnlineSearchUseCaseState> =
        callbackFlow {
            // Collecting suspends here for as long as the repository flow emits, so awaitClose
            // below is reached only after that flow completes.
            onlineSearchRepository.pagingSearch(
                query = query,
                rowPerPage = rowPerPage,
                filters = filters,
                sortBy = sortBy,
                facet = facet,
                hids = hids
            ).collect {
                when (it) {
                    is Resource.Error, is Resource.Fail -> {
                        // Error and Fail resources both map to the Error state, and the resource's
                        // message is passed as its throwable.
                        trySend(
                            com.calrivik.android.domain.usecase.wawlabs.online.OnlinePaginationSearchUseCase.OnlineSearchUseCaseState.Error(
                                it.message
                            )
                        )
                    }


                    is Resource.Success -> {
                        try {
                            val data = it.data
                            // Both a plain null check and isNotNull must pass. Failing either
                            // yields NoProductInSearchUseCase rather than an empty Success.
                            if (data != null && data.isNotNull()) {
                                val result =
                                    flowOf(data)
                                // The single paging value is wrapped in a one-item flow and cached
                                // in this producer scope. Repeated collection downstream then
                                // shares it until the outer flow is cancelled.
                                trySend(
                                    com.calrivik.android.domain.usecase.wawlabs.online.OnlinePaginationSearchUseCase.OnlineSearchUseCaseState.Success(
                                        result.cachedIn(this)
                                    )
                                )
                            } else {
                                trySend(com.calrivik.android.domain.usecase.wawlabs.online.OnlinePaginationSearchUseCase.OnlineSearchUseCaseState.NoProductInSearchUseCase)
                            }
                        } catch (e: Exception) {
                            // Any exception while building the Success state is reported as no
                            // products, not as Error.
                            trySend(com.calrivik.android.domain.usecase.wawlabs.online.OnlinePaginationSearchUseCase.OnlineSearchUseCaseState.NoProductInSearchUseCase)

                        }
                    }

                    else -> {}
                }
            }
            // Keeps the channel open after the repository flow ends, so the outer flow finishes
            // only when its collector cancels. There is nothing to release on close.
            awaitClose { }
        }


    /**
     * Returns the repository's StateFlow directly, with no mapping.
     */
    fun getSearchResult(): StateFlow<WawlabsOnlineRes?> {
        return onlineSearchRepository.getSearchResult()
    }

    fun resetSearchResult() {
        onlineSearchRepository.resetSearchResult()
    }
}
