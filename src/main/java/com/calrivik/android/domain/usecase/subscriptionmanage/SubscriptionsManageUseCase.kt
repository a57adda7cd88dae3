/*
 * Contract for submitting a subscription management request and observing the result as a flow of
 * SubscriptionsManageState values.
 */
package com.calrivik.android.domain.usecase.subscriptionmanage

import com.calrivik.android.data.remote.model.output.SubscriptionsManageReq
import kotlinx.coroutines.flow.Flow

interface SubscriptionsManageUseCase {
    operator fun invoke(subscriptionsManageReq: SubscriptionsManageReq):
            Flow<SubscriptionsManageUseCaseImpl.SubscriptionsManageState>
}
