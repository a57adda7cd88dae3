/*
 * Collects SubscriptionsManageState values from a flow through one shared instance. Each emitted
 * value is cast, and Unit is returned without suspending.
 */
package com.calrivik.android.ui.compose.online.home;

import com.calrivik.android.domain.usecase.subscriptionmanage.SubscriptionsManageUseCaseImpl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SubscriptionStateCollector implements FlowCollector {
   /**
    * The class has no fields, so one INSTANCE can serve any number of flows.
    */
   public static final SubscriptionStateCollector INSTANCE = new SubscriptionStateCollector();

   @Override
   public final Object emit(Object value, Continuation continuation) {
      // A value of any other type makes the cast throw ClassCastException, while null passes the
      // cast.
      SubscriptionsManageUseCaseImpl.SubscriptionsManageState state = (SubscriptionsManageUseCaseImpl.SubscriptionsManageState)value;
      if (!(state instanceof SubscriptionsManageUseCaseImpl.SubscriptionsManageState.Fail)) {
         if (state instanceof SubscriptionsManageUseCaseImpl.SubscriptionsManageState.Success) {
            ;
         }
      }

      return Unit.INSTANCE;
   }
}
