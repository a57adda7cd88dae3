/*
 * Turns the repository's order stream for the current session into states the caller can branch
 * on. Each Resource emission maps to exactly one GetDWHOrdersState. Error keeps the resource's
 * message, Fail keeps the server's friendly title and message, and a success becomes either
 * NoOrder or Success.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.Order
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetDWHOrdersUseCase @Inject constructor(private val rioRepository: RioRepository) {

    operator fun invoke(): Flow<GetDWHOrdersState> {
        // Session.msisdn is read once, when invoke runs, so a later change to the session is not
        // seen by a flow that was already returned.
        return rioRepository.getDWHOrders(Session.msisdn).map {
            when (it) {
                is Resource.Error -> GetDWHOrdersState.Error(it.message)
                is Resource.Fail -> {
                    // Either field is null when the failed response has no body or no
                    // friendlyMessage.
                    GetDWHOrdersState.Fail(
                        title = it.data?.body?.friendlyMessage?.title,
                        message = it.data?.body?.friendlyMessage?.message
                    )
                }

                is Resource.Success -> {

                    val list = it.data?.body?.orders

                    // A missing or empty order list becomes NoOrder. Every other
                    // success goes to Success.
                    if (list.isNullOrEmpty()
                    ) GetDWHOrdersState.NoOrder
                    else
                        GetDWHOrdersState.Success(list)
                }
            }
        }
    }

    sealed class GetDWHOrdersState {
        class Success(val list: List<Order>) : GetDWHOrdersState()
        data object NoOrder : GetDWHOrdersState()
        /**
         * Holds whatever Resource.Error carried as its message, which may be null.
         */
        class Error(val throwable: Throwable?) : GetDWHOrdersState()
        class Fail(val title: String?, val message: String?) : GetDWHOrdersState()
    }
}
