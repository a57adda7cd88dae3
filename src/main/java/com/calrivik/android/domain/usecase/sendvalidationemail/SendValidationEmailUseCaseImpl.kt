/*
 * Requests a validation email from the repository and turns each Resource it emits into one
 * SendValidationEmailState. Success and Fail both carry the title and message of the response's
 * friendly message. Error carries no text.
 */
package com.calrivik.android.domain.usecase.sendvalidationemail

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SendValidationEmailUseCaseImpl @Inject constructor(
    val rioRepository: RioRepository
): SendValidationEmailUseCase {
    override fun invoke(): Flow<SendValidationEmailState> {
        // The when is used as a value, so it must cover every Resource case, and a new subtype
        // needs its own branch here before this compiles.
        return rioRepository.sendValidationEmail()
            .map { baseOutputResourceRioResponse ->
                when (baseOutputResourceRioResponse) {
                    is Resource.Success -> {
                        // Title and message are read from data.body.friendlyMessage and become
                        // null if any link in that chain is null.
                        SendValidationEmailState.Success(
                            title = baseOutputResourceRioResponse.data?.body?.friendlyMessage?.title,
                            message = baseOutputResourceRioResponse.data?.body?.friendlyMessage?.message
                        )
                    }

                    is Resource.Fail -> {
                        // Reads the same fields as Success, so a failed response can still show
                        // text from its body.
                        SendValidationEmailState.Fail(
                            title = baseOutputResourceRioResponse.data?.body?.friendlyMessage?.title,
                            message = baseOutputResourceRioResponse.data?.body?.friendlyMessage?.message
                        )
                    }

                    is Resource.Error -> {
                        // The Resource's message value is passed through as the throwable, with no
                        // title or message.
                        SendValidationEmailState.Error(
                            throwable = baseOutputResourceRioResponse.message
                        )
                    }
                }
            }
    }

    sealed class SendValidationEmailState {

        class Success(
            val title: String?,
            val message: String?
        ): SendValidationEmailState()

        class Fail(
            val title: String?,
            val message: String?
        ): SendValidationEmailState()

        class Error(
            val throwable: Throwable?
        ): SendValidationEmailState()

    }
}
