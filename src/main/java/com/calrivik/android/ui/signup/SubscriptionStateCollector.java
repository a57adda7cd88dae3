/*
 * Flow collector for subscription-management states that takes no action: Fail, Success and every
 * other state return Unit at once without suspending.
 */
package com.calrivik.android.ui.signup;

import com.calrivik.android.domain.usecase.subscriptionmanage.SubscriptionsManageUseCaseImpl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SubscriptionStateCollector implements FlowCollector<SubscriptionsManageUseCaseImpl.SubscriptionsManageState> {
  /**
   * The collector keeps no state, so one shared instance can serve every collection.
   */
  public static final SubscriptionStateCollector INSTANCE = new SubscriptionStateCollector();

  @Override
  public final Object emit(SubscriptionsManageUseCaseImpl.SubscriptionsManageState subscriptions_manage_state,
      Continuation<? super Unit> continuation) {
    // Each branch returns Unit immediately, so emit completes synchronously and never touches the
    // continuation.
    if (subscriptions_manage_state instanceof SubscriptionsManageUseCaseImpl.SubscriptionsManageState.Fail) {
      return Unit.INSTANCE;
    }
    else if (subscriptions_manage_state instanceof SubscriptionsManageUseCaseImpl.SubscriptionsManageState.Success) {
      return Unit.INSTANCE;
    }
    return Unit.INSTANCE;
  }
}
