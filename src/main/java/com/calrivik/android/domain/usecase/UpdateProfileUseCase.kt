/*
 * Turns the repository's profile-update flow into screen states, mapping each emitted Resource to
 * an UpdateProfileState variant; map adds no work of its own until the returned flow is collected.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.domain.repository.RioRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class UpdateProfileUseCase @Inject constructor(val rioRepository: RioRepository) {

    /**
     * Success keeps only the friendly message's title and text, each null if any link in
     * data.body.friendlyMessage is null; Fail instead passes the whole FriendlyMessage object
     * along.
     */
    operator fun invoke(name: String, lastName: String, email: String, birthday: String?, gender: String?
    ): Flow<UpdateProfileState> = rioRepository
        .updateProfile(name, lastName, email, birthday, gender)
        .map { state ->
            when (state) {
                is Resource.Success -> UpdateProfileState.SuccessProfileState(
                    title = state.data?.body?.friendlyMessage?.title,
                    message = state.data?.body?.friendlyMessage?.message
                )
                is Resource.Error -> UpdateProfileState.ErrorState(message = state.message)
                is Resource.Fail -> UpdateProfileState.FailState(message = state.data?.body?.friendlyMessage)
            }
        }


    sealed class UpdateProfileState {
        class SuccessProfileState(val title:String?, val message: String?) : UpdateProfileState()
        /**
         * Despite its name, message holds the Throwable taken from Resource.Error, not display
         * text.
         */
        class ErrorState(val message: Throwable?) : UpdateProfileState()
        class FailState(val message: FriendlyMessage?) : UpdateProfileState()
    }
}
