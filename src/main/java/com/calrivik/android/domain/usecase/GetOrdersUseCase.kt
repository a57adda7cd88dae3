/*
 * Maps the repository's order list into a flow of states for an orders screen. Errors and fails
 * pass through with their message or friendly texts. A success is reordered newest first and
 * paired with the subset in one of three active status groups.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.common.util.Util
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.Order
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetOrdersUseCase @Inject constructor(
    private val rioRepository: RioRepository
) {

    sealed class GetOrdersState {
        class Success(val list: List<Order>, val activeList: List<Order>) : GetOrdersState()
        class Error(val throwable: Throwable?) : GetOrdersState()
        class Fail(val title: String?, val message: String?) : GetOrdersState()
        data object NoOrder : GetOrdersState()
    }

    operator fun invoke(): Flow<GetOrdersState> {
        return rioRepository.getOrders().map {
            when (it) {
                is Resource.Error -> {
                    GetOrdersState.Error(it.message)
                }

                is Resource.Fail -> {
                    GetOrdersState.Fail(
                        it.data?.body?.friendlyMessage?.title,
                        it.data?.body?.friendlyMessage?.message
                    )
                }

                is Resource.Success -> {
                    // Only an ordersList that is present but empty gives NoOrder; a null body or
                    // null list falls through to Success with two empty lists.
                    if (it.data?.body?.ordersList?.isEmpty() == true) {
                        GetOrdersState.NoOrder
                    } else {
                        // Sorting ascending by the parsed createdAt and then reversing puts the
                        // latest order first, so orders created on days 1, 3 and 2 come out as 3,
                        // 2, 1.
                        val list = it.data?.body?.ordersList.orEmpty()
                            .sortedBy { order ->
                                Util.getDateTimeByPattern(
                                    order.createdAt
                                )
                            }
                            .reversed()
                        // Filtering the sorted list keeps its newest-first order; any statusGroup
                        // other than these three strings is left out of activeList.
                        val activeList = list.filter { order ->
                            order.statusGroup == "NEW" || order.statusGroup == "IN_PROGRESS" || order.statusGroup == "IN_TRANSIT"
                        }
                        GetOrdersState.Success(list, activeList)
                    }
                }
            }
        }
    }
}
