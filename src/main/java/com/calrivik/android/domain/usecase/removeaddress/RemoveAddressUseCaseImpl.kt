/*
 * Removes an address through the repository and converts each emitted Resource into a
 * RemoveAddressState, one state per repository emission. Success and Fail both read the friendly
 * title and message from the response body. Error forwards only its nested message text.
 */
package com.calrivik.android.domain.usecase.removeaddress

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.map

@Suppress("ktlint:standard:max-line-length")
class RemoveAddressUseCaseImpl @Inject constructor(
    val rioRepository: RioRepository,
) : RemoveAddressUseCase {
    override operator fun invoke(addressId: String) =
        rioRepository
            .removeAddress(
                addressId = addressId,
            ).map { result ->
                when (result) {
                    is Resource.Success -> {
                        RemoveAddressState.Success(
                            title = result.data?.body?.friendlyMessage?.title,
                            message = result.data?.body?.friendlyMessage?.message,
                        )
                    }

                    is Resource.Error -> {
                        RemoveAddressState.Error(
                            message = result.message?.message,
                        )
                    }

                    is Resource.Fail -> {
                        RemoveAddressState.Error(
                            title = result.data?.body?.friendlyMessage?.title,
                            message = result.data?.body?.friendlyMessage?.message,
                        )
                    }
                }
            }

    sealed class RemoveAddressState {
        class Error(
            val title: String? = null,
            val message: String?,
        ) : RemoveAddressState()

        class Success(
            val title: String?,
            val message: String?,
        ) : RemoveAddressState()
    }
}
