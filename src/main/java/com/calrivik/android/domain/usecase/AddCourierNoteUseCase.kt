/*
 * Turns the repository's courier-note response stream into screen states. Each emitted Resource is
 * mapped to exactly one UpdateRatingState, in the same order. Success and Fail carry the server's
 * friendly title and message when present, and Error carries the Resource's message value.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.AddCourierNoteOutput
import com.calrivik.android.domain.repository.RioRepository
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class AddCourierNoteUseCase @Inject constructor(val rioRepository: RioRepository) {
    /**
     * Each value from the repository flow becomes one state through map, so emission order and
     * count are kept.
     */
    operator fun invoke(
        orderId: String,
        note: String
    ) = rioRepository.addCourierNote(
        orderId,
        note,
    ).map { it.mapState() }

    /**
     * A null anywhere along data, body or friendlyMessage gives a null title or message, not an
     * exception.
     */
    private fun Resource<RioResponse<AddCourierNoteOutput?>>.mapState(): UpdateRatingState = when (this) {
        is Resource.Success -> UpdateRatingState.Success(
            title = this.data?.body?.friendlyMessage?.title,
            message = this.data?.body?.friendlyMessage?.message,
        )
        is Resource.Fail -> UpdateRatingState.Fail(
            title = this.data?.body?.friendlyMessage?.title,
            message = this.data?.body?.friendlyMessage?.message,
        )
        is Resource.Error -> UpdateRatingState.Error(throwable = this.message)
    }

    sealed class UpdateRatingState{
        class Success(val title: String?, val message: String?) : UpdateRatingState()
        class Fail(val title: String?, val message: String?) : UpdateRatingState()
        /**
         * Holds whatever Resource.Error exposes as message, so it can be null.
         */
        class Error(val throwable: Throwable?) : UpdateRatingState()
    }
}
