/*
 * Flow collector that ignores every emitted value and returns Unit at once. The shared INSTANCE
 * serves wherever a flow must be collected without reacting.
 */
package com.cyrizo.a101.app.ui.recipe.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class NoOpStateCollector implements FlowCollector {
   public static final NoOpStateCollector INSTANCE = new NoOpStateCollector();

   @Override
   public final Object emit(Object it, Continuation continuation) {
      return Unit.INSTANCE;
   }
}
