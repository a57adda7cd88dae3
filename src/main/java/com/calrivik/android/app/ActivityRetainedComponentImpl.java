/*
 * Activity-retained component that keeps its singleton parent and hands out builders for activity
 * components, each given this instance as its retained parent. Its lifecycle object comes from a
 * provider wrapped in DoubleCheck.
 */
package com.calrivik.android.app;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityRetainedComponentImpl extends App_HiltComponents.ActivityRetainedC {

  public final SingletonComponentImpl singletonC;
  public final ActivityRetainedComponentImpl self = this;
  public final Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

  public ActivityRetainedComponentImpl(SingletonComponentImpl singletonC) {
    this.singletonC = singletonC;
    // DoubleCheck caches the first result, so the first get creates the lifecycle and every later
    // get returns that same instance.
    this.activityRetainedLifecycleProvider = DoubleCheck.provider(new ActivityRetainedLifecycleFactory());
  }

  @Override
  public final ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityComponentBuilderImpl(singletonC, self);
  }

  @Override
  public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return activityRetainedLifecycleProvider.get();
  }
}
