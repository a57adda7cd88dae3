/*
 * Turns the repository's gift card balance stream into a sealed state for callers, producing one
 * state for each Resource it emits. A Success state wraps the response body. An Error state
 * forwards the resource's message. A Fail state pulls the friendly title and message out of the
 * body, and it logs an analytics event first. The class holds no state of its own beyond its two
 * injected dependencies.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.CheckGiftCardBalanceOutput
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetGiftCardBalanceUseCase @Inject constructor(
    private val rioRepository: RioRepository,
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper
) {

    operator fun invoke(
        cardNo: String,
        pin: String,
        isFromDashboard: Boolean = false
    ): Flow<GetGiftCardBalanceState> {
        // The card number, pin and isFromDashboard are all passed unchanged to the repository;
        // this use case does not read them itself.
        return rioRepository.getGiftCardBalance(cardNo, pin, isFromDashboard).map { state ->
            when (state) {
                is Resource.Success -> {
                    // If data or body is missing, the result is null, so a Success can hold null
                    // and consumers must check for it.
                    GetGiftCardBalanceState.Success(state.data?.body)
                }
                is Resource.Error -> {
                    GetGiftCardBalanceState.Error(state.message)
                }
                is Resource.Fail -> {
                    // This runs inside map, so the event fires once for each Fail the collector
                    // receives, and it fires again on every new collection.
                    firebaseAnalyticsHelper.setEvent(
                        "coupon_error",
                        "a101_online",
                    )
                    GetGiftCardBalanceState.Fail(
                        state.data?.body?.friendlyMessage?.title,
                        state.data?.body?.friendlyMessage?.message
                    )
                }
            }
        }
    }

    sealed class GetGiftCardBalanceState {
        class Success(val checkGiftCardBalanceOutput: CheckGiftCardBalanceOutput?) :
            GetGiftCardBalanceState()

        class Error(val throwable: Throwable?) : GetGiftCardBalanceState()
        class Fail(val title: String?, val message: String?) : GetGiftCardBalanceState()
    }
}
