/*
 * Turns each emission of the repository's Kurban sales upsert flow into exactly one result state,
 * with no buffering or filtering; nothing runs until the caller collects the returned flow.
 */
package com.calrivik.android.domain.usecase.superapp

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.superapp.UpsertKurbanResponseModel
import com.calrivik.android.data.remote.model.output.superapp.UpsertKurbanSalesRequestModel
import com.calrivik.android.domain.repository.RioRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class UpsertKurbanSalesInfoUseCase @Inject constructor(private val repository: RioRepository) {
    sealed class UpsertKurbanSalesInfoResponseState {
        data class ErrorState(val throwable: Throwable?) : UpsertKurbanSalesInfoResponseState()
        /**
         * invoke always passes null here, dropping the repository's success payload.
         */
        data class Success(val response: UpsertKurbanResponseModel?) : UpsertKurbanSalesInfoResponseState()
        data class FailState(val title: String?, val message: String?) : UpsertKurbanSalesInfoResponseState()

    }

    /**
     * On Fail, title and message come from data.body.friendlyMessage through safe calls, so a
     * missing data, body or friendlyMessage gives null fields instead of throwing; on Error, the
     * resource's message value is passed as the throwable.
     */
    operator fun invoke(requestModel: UpsertKurbanSalesRequestModel): Flow<UpsertKurbanSalesInfoResponseState> = repository.upsertKurbanSalesInfo(requestModel).map {
        when(it) {
            is Resource.Success -> UpsertKurbanSalesInfoResponseState.Success(null)
            is Resource.Fail -> UpsertKurbanSalesInfoResponseState.FailState(it.data?.body?.friendlyMessage?.title,it.data?.body?.friendlyMessage?.message)
            is Resource.Error -> UpsertKurbanSalesInfoResponseState.ErrorState(it.message)
        }
    }
}
