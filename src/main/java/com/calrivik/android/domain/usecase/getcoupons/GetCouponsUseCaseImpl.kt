/*
 * Turns each Resource emitted by the repository's coupon flow into exactly one GetCouponsState.
 * The mapping happens in map, so the repository decides when and how often values are emitted.
 */
package com.calrivik.android.domain.usecase.getcoupons

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.Promotion
import com.calrivik.android.domain.repository.RioRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetCouponsUseCaseImpl @Inject constructor(private val rioRepository: RioRepository) :
    GetCouponsUseCase {

    /**
     * Error keeps only the resource message. Success passes the results, which are null when data
     * or body is absent. Fail lifts the friendly title and message, and either may be null.
     */
    override fun invoke(): Flow<GetCouponsState> =
        rioRepository.getCoupons().map { response ->
            when (response) {
                is Resource.Error -> GetCouponsState.Error(response.message)
                is Resource.Success -> GetCouponsState.Success(response.data?.body?.results)
				is Resource.Fail -> GetCouponsState.Fail(response.data?.body?.friendlyMessage?.title , response.data?.body?.friendlyMessage?.message)
            }
        }

    sealed class GetCouponsState {
        /**
         * A null list is possible here, so callers must tell it apart from an empty list.
         */
        class Success(val list: List<Promotion>?) : GetCouponsState()
		class Fail(val title:String?,val message:String?):GetCouponsState()
        class Error(val throwable: Throwable?) : GetCouponsState()
    }

}
