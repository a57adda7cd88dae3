/*
 * Merges the repository's web home result with its cart summary into a single stream of screen
 * states. Once both sources have emitted, each new emission from either one maps the latest pair
 * to Success, Error or Fail. The Success case carries a map of product SKU to quantity taken from
 * the cart.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.ItemWebHome
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine

class GetWebHomeUseCase @Inject constructor(
    private val rioRepository: RioRepository
) {

    operator fun invoke(): Flow<GetWebHomeState> {
        return callbackFlow {
            rioRepository.getWebHome()
                .combine(rioRepository.getCartSummaryFlow()) { result, cart ->
                    when {
                        result.data?.body?.items?.size.orZero() >= 0 -> {
                            // Only cart entries of type product count, and associateBy keeps the
                            // last quantity when two entries share a SKU.
                            val cartData = cart?.items?.filter { it.itemType == "product" }
                                ?.associateBy({ it.sku.orEmpty() }, { it.qty.orZero() })
                            GetWebHomeState.Success(
                                result.data?.body?.items, basketMap = HashMap<String, Int>().apply {
                                    cartData?.forEach {
                                        put(it.key, it.value)
                                    }
                                }
                            )
                        }

                        result is Resource.Error -> GetWebHomeState.Error(
                            result.message
                        )

                        else -> GetWebHomeState.Fail(
                            result.data?.body?.friendlyMessage?.title,
                            result.data?.body?.friendlyMessage?.message
                        )
                    }
                }.collect {
                    trySend(it)
                }
            // This line runs only after collect returns, and it keeps the channel open until the
            // collector cancels.
            awaitClose { cancel() }
        }
    }

    sealed class GetWebHomeState {
        data class Success(val items: List<ItemWebHome>?, val basketMap: HashMap<String, Int>) :
            GetWebHomeState()

        class Error(val throwable: Throwable?) : GetWebHomeState()
        class Fail(val title: String? = null, val message: String?) : GetWebHomeState()
    }
}
