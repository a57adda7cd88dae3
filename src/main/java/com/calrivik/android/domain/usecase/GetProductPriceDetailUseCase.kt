/*
 * Turns the repository's product lookup by SKU into a flow of price-detail states. Each Resource
 * from getProductBySku is mapped to Success, ErrorState or FailState and handed to the collector
 * with trySend, whose result is ignored. The repository flow is collected to its end before
 * awaitClose holds the channel open until the collector cancels.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.GetProductInstallments
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class GetProductPriceDetailUseCase @Inject constructor(
    val rioRepository: RioRepository
) {

    operator fun invoke(productId: String): Flow<GetProductPriceDetailState> = callbackFlow {
        rioRepository.getProductBySku(productId).collect {
            // A missing price falls back to 0.0 for normal and discounted, while the string fields
            // and installments stay null, so 0.0 can mean either a zero price or absent data.
            when (it) {
                is Resource.Success -> trySend(
                    GetProductPriceDetailState.Success(
                        normal = it.data?.body?.product?.price?.normal ?: 0.0,
                        discounted = it.data?.body?.product?.price?.discounted ?: 0.0,
                        normalStr = it.data?.body?.product?.price?.normalStr,
                        discountedStr = it.data?.body?.product?.price?.discountedStr,
                        installments = it.data?.body?.installments,
                        discountRateStr = it.data?.body?.product?.price?.discountRateStr
                    )
                )

                is Resource.Error -> trySend(
                    GetProductPriceDetailState.ErrorState(it.message)
                )

                is Resource.Fail -> {
                    // The title and message come from the Fail body's friendlyMessage, and each is
                    // null if that part is absent.
                    trySend(
                        GetProductPriceDetailState.FailState(
                            it.data?.body?.friendlyMessage?.title,
                            it.data?.body?.friendlyMessage?.message
                        )
                    )
                }
            }
        }
        // This is reached only after the repository flow completes, and cancel() then cancels the
        // producer scope once the collector stops.
        awaitClose { cancel() }
    }

    sealed class GetProductPriceDetailState {
        class Success(
            val normal: Double,
            val discounted: Double,
            val normalStr: String?,
            val discountedStr: String?,
            val installments: List<GetProductInstallments?>?,
            val discountRateStr: String?
        ) : GetProductPriceDetailState()

        class ErrorState(val throwable: Throwable?) : GetProductPriceDetailState()
        class FailState(val title: String?, val message: String?) : GetProductPriceDetailState()
    }

}
