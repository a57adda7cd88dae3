/*
 * Maps the repository's possible-installments flow for a masked card number into
 * GetPossibleInstallmentState values. Success keeps the selected card's installments and the list
 * for all cards. Error passes the Resource's message through. Fail first calls
 * Util.clearSessionParametersByErrorCode with the body's code, then exposes the friendly title and
 * message.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.common.util.Util
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.BankInstallment
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetPossibleInstallmentsUseCase @Inject constructor(
    private val rioRepository: RioRepository
) {
    operator fun invoke(maskedCardNo: String?): Flow<GetPossibleInstallmentState> =
        rioRepository.getPossibleInstallments(maskedCardNo)
            .map {
                when (it) {
                    is Resource.Success ->
                        GetPossibleInstallmentState.Success(
                            it.data?.body?.possibleInstallments,
                            it.data?.body?.allCardsPossibleInstallments
                        )
                    is Resource.Error -> GetPossibleInstallmentState.Error(it.message)
                    is Resource.Fail -> {
                        // This side effect runs inside map once for each Fail emission, before the
                        // state reaches the collector. A null code is passed on as it is.
                        Util.clearSessionParametersByErrorCode(it.data?.body?.code)
                        GetPossibleInstallmentState.Fail(
                            it.data?.body?.friendlyMessage?.title,
                            it.data?.body?.friendlyMessage?.message
                        )
                    }
                }
            }

    sealed class GetPossibleInstallmentState {
        /**
         * These are plain classes rather than data classes, so two states with equal fields do not
         * compare as equal.
         */
        class Success(
            val selectedCardInstallments: BankInstallment?,
            val allCardsPossibleInstallments: List<BankInstallment>?
        ) : GetPossibleInstallmentState()

        class Error(val throwable: Throwable?) : GetPossibleInstallmentState()
        class Fail(val title: String?, val message: String?) : GetPossibleInstallmentState()
    }

}
