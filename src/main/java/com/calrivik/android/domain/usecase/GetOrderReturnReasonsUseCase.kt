/*
 * Turns the repository's return-reason lookup for an order into a flow of screen states, mapping
 * each emitted Resource one to one. An error keeps its message, and a fail takes the friendly
 * title and message from the body. A success becomes either the reason list or an explicit empty
 * state.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.ReturnRequest
import com.calrivik.android.domain.repository.RioRepository
import com.calrivik.android.data.remote.model.output.Reason
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetOrderReturnReasonsUseCase @Inject constructor(
    private val rioRepository: RioRepository
) {

    /**
     * Callers branch on these four outcomes; NoReasons is a singleton, and the others carry values
     * that may be null.
     */
    sealed class GetOrderReturnReasonsState {
        class Success(val items: List<Reason>) : GetOrderReturnReasonsState()
        class Error(val throwable: Throwable?) : GetOrderReturnReasonsState()
        class Fail(val title: String?, val message: String?) : GetOrderReturnReasonsState()
        data object NoReasons : GetOrderReturnReasonsState()
    }

    operator fun invoke(id: String, returnRequest: ReturnRequest): Flow<GetOrderReturnReasonsState> {
        return rioRepository.getReasons(id, returnRequest).map {
            when (it) {
                is Resource.Error -> {
                    GetOrderReturnReasonsState.Error(it.message)
                }

                is Resource.Fail -> {
                    GetOrderReturnReasonsState.Fail(
                        it.data?.body?.friendlyMessage?.title,
                        it.data?.body?.friendlyMessage?.message
                    )
                }

                is Resource.Success -> {
                    // A null body, a null reasons list and an empty list all map to NoReasons, so
                    // Success always holds at least one reason.
                    if (it.data?.body?.reasons.isNullOrEmpty()) {
                        GetOrderReturnReasonsState.NoReasons
                    } else {
                        GetOrderReturnReasonsState.Success(it.data?.body?.reasons ?: emptyList())
                    }
                }
            }
        }
    }
}
