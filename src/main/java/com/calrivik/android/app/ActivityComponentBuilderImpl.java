/*
 * Collects the Activity for an activity-scoped component, then builds that component from the
 * singleton and activity-retained parents passed in at construction. activity must be called with
 * a non-null value first; otherwise build fails its builder requirement check. build hands the new
 * ActivityCImpl only the two parent components.
 */
package com.calrivik.android.app;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

public final class ActivityComponentBuilderImpl implements App_HiltComponents.ActivityC.Builder {
  public final SingletonComponentImpl singletonC;

  public final ActivityRetainedComponentImpl activityRetainedC;

  public Activity activity;

  public ActivityComponentBuilderImpl(SingletonComponentImpl singletonC,
      ActivityRetainedComponentImpl activityRetainedC) {
    this.singletonC = singletonC;
    this.activityRetainedC = activityRetainedC;
  }

  @Override
  public final ActivityComponentBuilder activity(Activity activity) {
    // checkNotNull throws at once on null, so the error surfaces here rather than later at build.
    this.activity = Preconditions.checkNotNull(activity);
    return this;
  }

  @Override
  public final ActivityComponent build() {
    Preconditions.checkBuilderRequirement(activity, Activity.class);
    return new ActivityCImpl(singletonC, activityRetainedC);
  }
}
