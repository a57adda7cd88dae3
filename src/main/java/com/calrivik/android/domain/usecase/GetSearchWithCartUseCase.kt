/*
 * Combines a page of search results with the live cart summary and maps each combined pair to a
 * screen state. A result with products becomes Success, which carries a sku-to-quantity map built
 * from the product lines in the cart. An empty result becomes ErrorState when the response is a
 * Resource.Error, and otherwise NoProductInSearch. The combined flow is collected inside a
 * callbackFlow, so every state is forwarded through the channel.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.Content
import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.domain.repository.RioRepository
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import javax.inject.Inject

class GetSearchWithCartUseCase @Inject constructor(
    val rioRepository: RioRepository
) {
    operator fun invoke(
        index: Int,
        query: String,
        field: String,
        cacheForDuration: Int?,
        stockStatus: String?
    ): Flow<GetSearchWithCartState> {
        return callbackFlow {
            // The page size is fixed at 30, and index selects the page. combine waits until both
            // the search and cart flows have emitted once, then recomputes the state whenever
            // either emits again.
            rioRepository.search(query, field, index, 30, cacheForDuration, stockStatus)
                .combine(rioRepository.getCartSummaryFlow()) { response, basket ->
                    val productCount = response.data?.body?.results?.size ?: 0

                    // A missing body, null results or an empty list all count as zero, so they
                    // fall through to the error or no-results branch.
                    if (productCount > 0) {
                        val basketMap = hashMapOf<String, Int>()
                        basket?.items?.filter { cartItem ->
                            cartItem.itemType == "product"
                        }?.forEach {
                            // Duplicate skus overwrite earlier entries, a null sku uses an
                            // empty-string key and a null qty becomes 0; for example, lines (A,2)
                            // and (A,5) give {A=5}.
                            basketMap[it.sku.orEmpty()] = it.qty ?: 0
                        }

                        GetSearchWithCartState.Success(
                            title = response.data?.body?.queryLabel.orEmpty(),
                            productList = response.data?.body?.results!!,
                            basketMap = basketMap,
                            productTotalCount = response.data?.body?.total ?: 0,
                            content = response.data?.body?.content,
                        )
                    } else {
                        if (response is Resource.Error) {
                            GetSearchWithCartState.ErrorState(
                                throwable = response.message
                            )
                        } else {
                            GetSearchWithCartState.NoProductInSearch(
                                title = response.data?.body?.queryLabel.orEmpty(),
                                friendlyMessage = response.data?.body?.friendlyMessage
                            )
                        }
                    }
                }.collect { v ->
                    trySend(v)
                }

            // This is reached only after the combined flow finishes collecting; cancelling the
            // producer scope ends the channel.
            awaitClose {
                cancel()
            }
        }
    }

    sealed class GetSearchWithCartState {

        class Success(
            val title: String,
            val productList: List<Product>,
            val basketMap: HashMap<String, Int>,
            val productTotalCount: Int,
            val content: Content? = null
        ) :
            GetSearchWithCartState()

        class NoProductInSearch(
            val title: String,
            val friendlyMessage: FriendlyMessage? = null
        ) : GetSearchWithCartState()

        class ErrorState(
            val throwable: Throwable?
        ) :
            GetSearchWithCartState()
    }
}
