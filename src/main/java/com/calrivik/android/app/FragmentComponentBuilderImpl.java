/*
 * Builds a fragment component beneath a given chain of singleton, activity-retained and activity
 * components. The Fragment must be set through fragment(...) before build. A null fragment is
 * rejected at the setter, and a missing one is rejected at build. build passes the three parent
 * components to the new FragmentComponentImpl.
 */
package com.calrivik.android.app;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

public final class FragmentComponentBuilderImpl implements App_HiltComponents.FragmentC.Builder {
  public final SingletonComponentImpl singletonC;

  public final ActivityRetainedComponentImpl activityRetainedC;

  public final ActivityCImpl activityC;

  public Fragment fragment;

  public FragmentComponentBuilderImpl(SingletonComponentImpl singletonC,
      ActivityRetainedComponentImpl activityRetainedC, ActivityCImpl activityC) {
    this.singletonC = singletonC;
    this.activityRetainedC = activityRetainedC;
    this.activityC = activityC;
  }

  @Override
  public final FragmentComponentBuilder fragment(Fragment fragment) {
    this.fragment = Preconditions.checkNotNull(fragment);
    return this;
  }

  @Override
  public final FragmentComponent build() {
    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
    return new FragmentComponentImpl(singletonC, activityRetainedC, activityC);
  }
}
