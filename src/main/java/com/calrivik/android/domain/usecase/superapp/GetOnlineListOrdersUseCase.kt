/*
 * Maps each Resource emitted by the repository's online order list flow to one
 * GetOnlineListOrdersState. Error and Fail become Error and Fail states, and Success becomes
 * either NoOrder or Success.
 */
package com.calrivik.android.domain.usecase.superapp

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrder
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetOnlineListOrdersUseCase @Inject constructor(
    private val rioRepository: RioRepository
) {

    operator fun invoke(): Flow<GetOnlineListOrdersState> {
        return rioRepository.getOnlineListOrders()
            .map { resource ->
                when (resource) {
                    is Resource.Error -> {
                        GetOnlineListOrdersState.Error(resource.message)
                    }

                    is Resource.Fail -> {
                        // A missing data, body or friendlyMessage gives a null title or message
                        // rather than an exception.
                        GetOnlineListOrdersState.Fail(
                            title = resource.data?.body?.friendlyMessage?.title,
                            message = resource.data?.body?.friendlyMessage?.message
                        )
                    }

                    is Resource.Success -> {
                        val body = resource.data?.body
                        when {
                            // NoOrder only when orders is an empty list and no OTP is needed. An
                            // empty list with OTP required still gives Success(empty, true). A
                            // null body or null orders also falls to Success, with an empty list
                            // and isOtpRequired false.
                            body?.orders?.isEmpty() == true && body.isOTPRequired.not() -> {
                                GetOnlineListOrdersState.NoOrder
                            }

                            else -> {
                                GetOnlineListOrdersState.Success(
                                    items = body?.orders.orEmpty(),
                                    isOtpRequired = body?.isOTPRequired ?: false
                                )
                            }

                        }
                    }
                }
            }
    }

    sealed class GetOnlineListOrdersState {
        class Success(val items: List<OnlineOrder>, val isOtpRequired: Boolean) :
            GetOnlineListOrdersState()

        class Error(val throwable: Throwable?) : GetOnlineListOrdersState()
        class Fail(val title: String?, val message: String?) : GetOnlineListOrdersState()
        data object NoOrder : GetOnlineListOrdersState()
    }
}
