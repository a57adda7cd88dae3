/*
 * Converts the repository's rating-update stream for one order into screen states: each Resource
 * emitted is mapped, one to one, into Error, Fail or Success of the nested sealed class, so
 * callers never see Resource or response types.
 */
package com.calrivik.android.domain.usecase.superapp

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class UpdateOnlineOrderRateUseCase @Inject constructor(
    private val rioRepository: RioRepository,
) {

    operator fun invoke(orderId:String,rate:Int): Flow<OnlineOrderRateState> {

        return rioRepository.updateOnlineOrderRate(orderId, rate).map {
            when(it){
                is Resource.Error -> OnlineOrderRateState.Error(
                    it.message
                )
                is Resource.Fail -> OnlineOrderRateState.Fail(
                    it.data?.body?.friendlyMessage?.title,
                    it.data?.body?.friendlyMessage?.message
                )
                is Resource.Success -> OnlineOrderRateState.Success()
            }
        }

    }

    sealed class OnlineOrderRateState {
        class Error(
            val throwable: Throwable?,
        ) : OnlineOrderRateState()
        class Fail(
            val title:String?,
            val message:String?
        ) : OnlineOrderRateState()
        /**
         * Success carries nothing, so any response body returned on success is dropped here.
         */
        class Success : OnlineOrderRateState()
    }
}
