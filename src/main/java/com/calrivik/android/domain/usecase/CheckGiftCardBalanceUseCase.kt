/*
 * Maps the repository's gift card balance flow into this use case's own state type. Callers then
 * see one of three outcomes: a success with the response body, an error carrying the throwable, or
 * a failure carrying the server's friendly title and message.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.CheckGiftCardBalanceOutput
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CheckGiftCardBalanceUseCase @Inject constructor(
    private val rioRepository: RioRepository
) {
    sealed class CheckGiftCardBalanceState {
        class Success(val checkGiftCardBalanceOutput: CheckGiftCardBalanceOutput?) : CheckGiftCardBalanceState()
        class Error(val throwable: Throwable?) : CheckGiftCardBalanceState()
        class Fail(val title: String?, val message: String?) : CheckGiftCardBalanceState()
    }
    /**
     * Each Resource emitted upstream becomes one state in the same order, and isFromDashboard is
     * only forwarded to the repository, defaulting to false.
     */
    operator fun invoke(cardNo: String, pin: String, isFromDashboard: Boolean = false): Flow<CheckGiftCardBalanceState> {
        return rioRepository.checkGiftCardBalance(cardNo, pin, isFromDashboard).map {
            // Any link in the data, body or friendlyMessage chain may be null, in which case the
            // state carries null instead of throwing.
            when(it) {
                is Resource.Success -> CheckGiftCardBalanceState.Success(it.data?.body)
                is Resource.Error -> CheckGiftCardBalanceState.Error(it.message)
                is Resource.Fail -> CheckGiftCardBalanceState.Fail(
                    it.data?.body?.friendlyMessage?.title,
                    it.data?.body?.friendlyMessage?.message
                )
            }
        }
    }
}
