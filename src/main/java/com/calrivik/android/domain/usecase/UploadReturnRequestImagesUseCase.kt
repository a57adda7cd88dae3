/*
 * Turns the repository's upload result stream into a flow of UI-facing states. Invoking the use
 * case collects the repository flow inside a callbackFlow and maps each Error, Fail or Success
 * resource to a matching state. Any other resource kind sends nothing.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.UploadReturnRequestImages
import com.calrivik.android.data.remote.model.output.UploadReturnRequestImagesResponse
import com.calrivik.android.domain.repository.RioRepository
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import javax.inject.Inject

class UploadReturnRequestImagesUseCase @Inject constructor(
    private val rioRepository: RioRepository
) {
    operator fun invoke(
        id: String,
        uploadReturnRequestImages: UploadReturnRequestImages
    ): Flow<UploadReturnRequestImagesState> = callbackFlow {

      rioRepository.uploadReturnRequestImages(id, uploadReturnRequestImages)
            .collect { response ->
                when (response) {
                    is Resource.Error -> trySend(UploadReturnRequestImagesState.Error(response.message))
                    is Resource.Fail -> trySend(UploadReturnRequestImagesState.Fail(
                        response.data?.body?.friendlyMessage?.title,
                        response.data?.body?.friendlyMessage?.message
                    ))
                    is Resource.Success -> {
                        // A Success with a null body sends nothing. An empty returnItems list
                        // becomes NoReasons instead of Success, while a null returnItems list
                        // still counts as Success.
                        val body = response.data?.body
                        if (body?.returnItems?.isEmpty() == true) {
                            trySend(UploadReturnRequestImagesState.NoReasons)
                        } else if (body != null) {
                            trySend(UploadReturnRequestImagesState.Success(body))
                        }
                    }
                    else -> Unit
                }
            }

        // Once the repository flow finishes, this suspends until the channel closes or the
        // collector cancels, and then cancels the producer scope.
        awaitClose {
            cancel()
        }
    }

    /**
     * Fail keeps the server's friendly title and message, and either may be null.
     */
    sealed class UploadReturnRequestImagesState {
        data class Success(val items: UploadReturnRequestImagesResponse) : UploadReturnRequestImagesState()
        data object NoReasons : UploadReturnRequestImagesState()
        data class Error(val throwable: Throwable?) : UploadReturnRequestImagesState()
        data class Fail(val title: String?, val message: String?) : UploadReturnRequestImagesState()
    }
}
