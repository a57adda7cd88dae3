/*
 * Receives subscription-management states as one shared collector with no fields. It casts each
 * value to SubscriptionsManageState, passes nothing to a view model or callback, and returns Unit,
 * so collecting with it only lets the flow run.
 */
package com.calrivik.android.ui.communicationpreferences;

import com.calrivik.android.domain.usecase.subscriptionmanage.SubscriptionsManageUseCaseImpl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SubscriptionsManageCollector implements FlowCollector {
    /**
     * The collector holds no state, so one instance can serve every collection.
     */
    public static final SubscriptionsManageCollector INSTANCE = new SubscriptionsManageCollector();

    @Override
    public final Object emit(Object value, Continuation continuation) {
        SubscriptionsManageUseCaseImpl.SubscriptionsManageState subscriptionsManageState = (SubscriptionsManageUseCaseImpl.SubscriptionsManageState) value;
        if (!(subscriptionsManageState instanceof SubscriptionsManageUseCaseImpl.SubscriptionsManageState.Fail)) {
            boolean isSuccess = subscriptionsManageState instanceof SubscriptionsManageUseCaseImpl.SubscriptionsManageState.Success;
        }
        return Unit.INSTANCE;
    }
}
