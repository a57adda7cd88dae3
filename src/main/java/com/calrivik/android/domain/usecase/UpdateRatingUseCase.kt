/*
 * Maps the repository's rating-update flow into UpdateRatingState values, one per emitted
 * Resource, so callers get success, failure or error without reading response bodies.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.domain.repository.RioRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class UpdateRatingUseCase @Inject constructor(val rioRepository: RioRepository) {

    /**
     * rate and comment are forwarded unchecked, so any range rule on the rating lies with the
     * repository; Success and Fail both read title and message from data.body.friendlyMessage,
     * which yields null whenever a step in that chain is null.
     */
    operator fun invoke(orderId: String, rate: Int, comment: String?): Flow<UpdateRatingState> = rioRepository
        .updateRating(orderId, rate, comment)
        .map { state ->
            when (state) {
                is Resource.Success -> UpdateRatingState.Success(
                    title = state.data?.body?.friendlyMessage?.title,
                    message = state.data?.body?.friendlyMessage?.message
                )
                is Resource.Error -> UpdateRatingState.Error(throwable = state.message)
                is Resource.Fail -> UpdateRatingState.Fail(
                    title = state.data?.body?.friendlyMessage?.title,
                    message = state.data?.body?.friendlyMessage?.message
                )
            }
        }

    sealed class UpdateRatingState {

        /**
         * Carries the Throwable that Resource.Error exposes under the name message.
         */
        class Error(val throwable: Throwable?) : UpdateRatingState()

        class Success(
            val title: String?,
            val message: String?,
        ) : UpdateRatingState()

        /**
         * Same fields as Success, so callers tell a server-reported failure apart only by its
         * class.
         */
        class Fail(
            val title: String?,
            val message: String?,
        ) : UpdateRatingState()

    }


}
