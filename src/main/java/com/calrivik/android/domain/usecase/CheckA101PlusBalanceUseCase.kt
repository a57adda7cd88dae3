/*
 * Maps the repository's plus point balance flow to caller-facing states. A success carries the
 * numeric and text balance from the response body, and an error carries the failure.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CheckA101PlusBalanceUseCase @Inject constructor(private val rioRepository: RioRepository){
    operator fun invoke(): Flow<CheckA101PlusBalanceState> = rioRepository.checkPlusPointBalance().map {
        when(it){
            is Resource.Success -> CheckA101PlusBalanceState.Success(it.data?.body?.balance, it.data?.body?.balanceStr)
            is Resource.Error -> CheckA101PlusBalanceState.Error(it.message)
            is Resource.Fail -> CheckA101PlusBalanceState.Fail(null, null)
        }
    }

    sealed class CheckA101PlusBalanceState {
        /**
         * Both values are null when the response has no body; balanceStr is passed on as received,
         * not built from balance.
         */
        class Success(val balance: Double?, val balanceStr: String?) : CheckA101PlusBalanceState()
        class Fail(val title: String?, val message: String?) : CheckA101PlusBalanceState()
        class Error(val throwable: Throwable?) : CheckA101PlusBalanceState()
    }
}
