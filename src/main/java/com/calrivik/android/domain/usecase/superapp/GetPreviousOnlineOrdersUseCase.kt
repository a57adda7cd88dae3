/*
 * Turns each Resource emitted by the repository's previous-order lookup for a phone number into a
 * GetPreviousOnlineOrdersState for callers to collect. A non-empty order list is also written to
 * Session as a side effect.
 */
package com.calrivik.android.domain.usecase.superapp

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.PreviousOrder
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.repository.RioRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class GetPreviousOnlineOrdersUseCase @Inject constructor(private val rioRepository: RioRepository) {

    operator fun invoke(phoneNumber: String): Flow<GetPreviousOnlineOrdersState> {
        return rioRepository.getPreviousOrder(phoneNumber).map {
            when (it) {
                is Resource.Error -> GetPreviousOnlineOrdersState.Error(it.message)
                is Resource.Fail -> {
                    // Each field is null when the data, body or friendly message is missing, so
                    // consumers must handle null title and message.
                    with(it.data) {
                        GetPreviousOnlineOrdersState.Fail(
                            title = this?.body?.friendlyMessage?.title,
                            message = this?.body?.friendlyMessage?.message
                        )
                    }
                }

                is Resource.Success -> {
                    // A null body, null order list or empty list all produce NoOrder; only a
                    // non-empty list reaches Success.
                    if (!it.data?.body?.orders.isNullOrEmpty())
                        GetPreviousOnlineOrdersState.Success(it.data?.body?.orders.apply {
                            // Runs before Success is emitted. Because empty results never get
                            // here, they leave the previous Session value in place.
                            Session.migratedPreviousOrderDetail = this
                        } ?: listOf())
                    else GetPreviousOnlineOrdersState.NoOrder
                }
            }
        }
    }

    sealed class GetPreviousOnlineOrdersState {
        data object NoOrder : GetPreviousOnlineOrdersState()
        class Error(val throwable: Throwable?) : GetPreviousOnlineOrdersState()
        class Fail(val title: String?, val message: String?) : GetPreviousOnlineOrdersState()
        class Success(val items: List<PreviousOrder>) : GetPreviousOnlineOrdersState()
    }

}
