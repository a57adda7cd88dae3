/*
 * Maps FAQ responses for an optional zone into GetFaqState values, with one state for each
 * emission. A success is converted through toModel, and only its content is kept.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.FAQContent
import com.calrivik.android.data.remote.model.output.toModel
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetFAQUseCase @Inject constructor(private val rioRepository: RioRepository) {
    /**
     * zone defaults to null and is passed to getFAQ unchanged.
     */
    operator fun invoke(zone: String? = null): Flow<GetFaqState> {
        return rioRepository.getFAQ(zone).map {
            when (it) {
                is Resource.Success -> {
                    // This branch does no empty check, so a missing body or content gives
                    // Success(null) rather than a Fail.
                    GetFaqState.Success(it.data?.body?.toModel()?.content)
                }

                is Resource.Error -> GetFaqState.Error(it.message)
                is Resource.Fail -> {
                    GetFaqState.Fail(
                        it.data?.body?.friendlyMessage?.title,
                        it.data?.body?.friendlyMessage?.message
                    )
                }
            }
        }
    }

    sealed class GetFaqState {
        /**
         * Callers must handle both a null list and an empty list.
         */
        class Success(val list: List<FAQContent>?) : GetFaqState()
        class Error(val throwable: Throwable?) : GetFaqState()
        class Fail(val title: String?, val message: String?) : GetFaqState()
    }
}
