/*
 * Streams active orders from the repository, caching the full list and emitting only orders whose
 * delivery type matches the current session channel. The cache lets getOrdersByChannel filter
 * again later without a new emission.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.common.util.Util
import com.calrivik.android.data.remote.model.output.Order
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class GetActiveOrdersUseCase @Inject constructor(val rioRepository: RioRepository) {
    private var orders: List<Order>? = null

    /**
     * Returns an empty list until the flow from invoke has received at least one list.
     */
    fun getOrdersByChannel(): List<Order> = orders?.filter { it.deliveryType == Session.channel } ?: arrayListOf()

    operator fun invoke(): Flow<List<Order>>{
        return callbackFlow {
            rioRepository.getActiveOrdersStateFlow().collect {
                // Null emissions are skipped, so nothing is sent and the cache keeps its last
                // list.
                it?.let {
                    // Newest orders first
                    orders = it.filterNotNull()
                        .sortedWith(compareBy { order -> Util.getDateTimeByPattern(order.createdAt) } )
                        .reversed()

                    trySend(orders?.filter{ order -> order.deliveryType == Session.channel} ?: arrayListOf())
                }

            }
            awaitClose{ cancel() }
        }
    }
}
