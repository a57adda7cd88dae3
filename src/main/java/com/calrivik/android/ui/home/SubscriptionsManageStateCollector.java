/*
 * Shared stateless flow collector that receives subscription management states and returns Unit
 * for each, letting the upstream flow continue.
 */
package com.calrivik.android.ui.home;

import com.calrivik.android.domain.usecase.subscriptionmanage.SubscriptionsManageUseCaseImpl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SubscriptionsManageStateCollector implements FlowCollector {

   public static final SubscriptionsManageStateCollector INSTANCE = new SubscriptionsManageStateCollector();

   @Override
   public Object emit(Object value, Continuation continuation) {
      // The cast fails with ClassCastException for a non-null value that is not a
      // SubscriptionsManageState.
      SubscriptionsManageUseCaseImpl.SubscriptionsManageState state = (SubscriptionsManageUseCaseImpl.SubscriptionsManageState) value;
      if (!(state instanceof SubscriptionsManageUseCaseImpl.SubscriptionsManageState.Fail)) {
         boolean isSuccess = state instanceof SubscriptionsManageUseCaseImpl.SubscriptionsManageState.Success;
      }

      return Unit.INSTANCE;
   }
}
