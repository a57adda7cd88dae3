/*
 * Turns the repository's collection FAQ Resource stream for one id into GetCollectionFAQState
 * values, one state for each Resource it emits.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.FAQContent
import com.calrivik.android.domain.repository.RioRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetCollectionFAQUseCase @Inject constructor(
    private val rioRepository: RioRepository
) {

    operator fun invoke(id: String): Flow<GetCollectionFAQState> =
        rioRepository.getCollectionFAQ(id = id).map {
            // Fail takes its title and message from the response body's friendlyMessage, Error
            // keeps the Resource's message as the throwable, and Success passes the body's
            // content, which is null if any link in that chain is null.
            when (it) {
                is Resource.Fail -> GetCollectionFAQState.Fail(title = it.data?.body?.friendlyMessage?.title, message = it.data?.body?.friendlyMessage?.message)
                is Resource.Error -> GetCollectionFAQState.Error(it.message)
                is Resource.Success -> GetCollectionFAQState.Success(list = it.data?.body?.content)
            }
        }

    sealed class GetCollectionFAQState {
        class Success(val list: List<FAQContent>?) : GetCollectionFAQState()
        class Fail(val title: String?, val message: String?) : GetCollectionFAQState()
        class Error(val throwable: Throwable?) : GetCollectionFAQState()
    }

}
