/*
 * Wraps a callback, its argument and a dispatch type so that the pair can run later as a Runnable.
 * run sends them to CallbackUseCase or AsyncUseCase.
 */
package com.zaltevo.engage.core.domain.usecase;

import kotlin.jvm.functions.Function1;

/**
 * Hands a callback and its argument to one of two use case dispatchers
 */
public final class DeferredUseCaseTask implements Runnable {
   public final int dispatchType;
   public final Function1 function;
   public final Object argument;

   public DeferredUseCaseTask(Function1 function, int dispatchType, Object argument) {
      this.dispatchType = dispatchType;
      this.function = function;
      this.argument = argument;
   }

   @Override
   public final void run() {
      // Only 0 selects CallbackUseCase. A value of 1 and any other value fall through to
      // AsyncUseCase.
      switch (dispatchType) {
         case 0:
            CallbackUseCase.invokeCallback(function, argument);
            break;
         case 1:
         default:
            AsyncUseCase.notifyCallback(function, argument);
            break;
      }
   }
}
