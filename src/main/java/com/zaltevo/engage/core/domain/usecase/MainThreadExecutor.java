/*
 * Runs Runnables on the Android main thread by posting them to a Handler bound to the main Looper.
 * execute returns at once, and the task runs later.
 */
package com.zaltevo.engage.core.domain.usecase;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {

   public final Handler mainHandler;

   // creating a Handler on main thread
   public MainThreadExecutor() {
      mainHandler = new Handler(Looper.getMainLooper());
   }

   @Override
   final public void execute(Runnable command) {
      // A null command is dropped without being posted.
      if(command == null) return;
      mainHandler.post(command);
   }
}
