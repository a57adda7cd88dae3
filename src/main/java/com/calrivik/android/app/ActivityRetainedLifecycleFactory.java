/*
 * Provider that delegates each get call to the Hilt lifecycle module's factory method for an
 * ActivityRetainedLifecycle. Caching happens in the DoubleCheck wrapper that
 * ActivityRetainedComponentImpl places around it.
 */
package com.calrivik.android.app;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityRetainedLifecycleFactory implements Provider<ActivityRetainedLifecycle> {
  @Override
  public final ActivityRetainedLifecycle get() {
    return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
  }
}
