/*
 * Connects the persona repository's subscription management call to a callbackFlow of
 * SubscriptionsManageState. The builder collects the repository flow and branches on Success, Fail
 * and Error. Because collect suspends until the repository flow completes, awaitClose is reached
 * only after that point. It then keeps the channel open until the consumer stops collecting.
 */
package com.calrivik.android.domain.usecase.subscriptionmanage

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.SubscriptionsManageReq
import com.calrivik.android.domain.repository.PersonaRepository
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class SubscriptionsManageUseCaseImpl @Inject constructor(
    private val personaRepository: PersonaRepository
) : SubscriptionsManageUseCase {

    override fun invoke(subscriptionsManageReq: SubscriptionsManageReq): Flow<SubscriptionsManageState> =
        callbackFlow {
            personaRepository.subscriptionsManage(subscriptionsManageReq).collect { result ->
                when (result) {
                    is Resource.Success -> {

                    }

                    is Resource.Fail -> {
                    }

                    is Resource.Error -> {
                    }
                }
            }
            // When the consumer closes or cancels the flow, cancel() cancels this producer's
            // coroutine scope.
            awaitClose { cancel() }
        }


    /**
     * Success and Fail are the only states: Success needs a non-null message and status, while
     * Fail's title and message may be null.
     */
    sealed class SubscriptionsManageState {
        class Success(val message: String, val status: String) : SubscriptionsManageState()
        class Fail(val title: String?, val message: String?) : SubscriptionsManageState()
    }
}
