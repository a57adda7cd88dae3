/*
 * Wraps the repository call that uploads an image for an order return and maps each Resource it
 * emits into a sealed OnlineOrderReturnUploadImageState. The order id, return id and token are
 * passed through unchanged alongside the image. Once a collector subscribes, every emission is
 * mapped one to one.
 */
package com.calrivik.android.domain.usecase.superapp

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.superapp.ReturnImage
import com.calrivik.android.data.remote.model.output.superapp.ReturnImageReq
import com.calrivik.android.data.remote.model.output.superapp.orEmpty
import com.calrivik.android.domain.repository.RioRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class OnlineOrderReturnUploadImageUseCase @Inject constructor(
    private val repository: RioRepository,
) {

    operator fun invoke(
        orderId: String,
        image: ReturnImageReq,
        returnId: String,
        token: String,
    ): Flow<OnlineOrderReturnUploadImageState> =
        repository.onlineOrderReturnUploadImage(orderId, image, returnId, token).map {
            // Both Success and Fail take their title and message from the body's friendlyMessage,
            // so a successful upload can still show a server-supplied notice.
            when (it) {
                is Resource.Success -> OnlineOrderReturnUploadImageState.Success(
                    it.data?.body?.returnImage.orEmpty(),
                    it.data?.body?.friendlyMessage?.title,
                    it.data?.body?.friendlyMessage?.message
                )

                is Resource.Fail -> OnlineOrderReturnUploadImageState.Fail(
                    it.data?.body?.friendlyMessage?.title,
                    it.data?.body?.friendlyMessage?.message
                )

                is Resource.Error -> OnlineOrderReturnUploadImageState.Error(it.message)
            }
        }

    sealed class OnlineOrderReturnUploadImageState {
        class Success(
            val returnImage: ReturnImage,
            val title: String?,
            val message: String?,
        ) : OnlineOrderReturnUploadImageState()

        class Fail(val title: String?, val message: String?) : OnlineOrderReturnUploadImageState()

        class Error(val throwable: Throwable?) : OnlineOrderReturnUploadImageState()
    }
}
