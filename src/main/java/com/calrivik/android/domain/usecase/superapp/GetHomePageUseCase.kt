/*
 * Turns the repository's home page stream into screen states: each Resource from getHomepage maps
 * one for one to a GetHomePageState, keeping only the items, the error or the friendly title and
 * message.
 */
package com.calrivik.android.domain.usecase.superapp

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.superapp.ItemGetHomePage
import com.calrivik.android.domain.repository.RioRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetHomePageUseCase @Inject constructor(
    private val rioRepository: RioRepository
) {
    sealed class GetHomePageState {
        /**
         * Items stay nullable, so a successful resource with no body or items becomes
         * Success(null), not an error.
         */
        data class Success(val items: List<ItemGetHomePage>?) : GetHomePageState()
        data class Error(val throwable: Throwable?) : GetHomePageState()
        data class Fail(val title: String?, val message: String?) : GetHomePageState()
    }

    /**
     * The mapping runs only as the returned flow is collected.
     */
    operator fun invoke(): Flow<GetHomePageState> =
        rioRepository.getHomepage().map {
            // A Fail with no body or friendly message gives Fail(null, null).
            when (it) {
                is Resource.Success -> GetHomePageState.Success(it.data?.body?.items)
                is Resource.Error -> GetHomePageState.Error(it.message)
                is Resource.Fail -> GetHomePageState.Fail(
                    it.data?.body?.friendlyMessage?.title,
                    it.data?.body?.friendlyMessage?.message
                )
            }
        }
}
