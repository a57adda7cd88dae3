/*
 * Base for use cases run on the caller's thread. execute returns whatever the subclass's invoke
 * computes.
 */
package com.zaltevo.engage.core.domain.usecase;

public abstract class SyncUseCase<Params, Output> {
   public SyncUseCase() {}

   public final Output execute(Params args) {
      return invoke(args);
   }

   public abstract Output invoke(Params args);
}
