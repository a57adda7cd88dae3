/*
 * Builds LiveSupportViewModel instances for Dagger with no dependencies. get delegates to
 * newInstance, which calls the no-argument constructor, so each get yields a new view model.
 */
package com.calrivik.android.ui.compose.online.helpandsupport.livesupport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LiveSupportViewModel_Factory implements Factory<LiveSupportViewModel> {
  @Override
  public LiveSupportViewModel get() {
    return newInstance();
  }

  public static LiveSupportViewModel_Factory create() {
    // Every call returns the same instance held in LiveSupportViewModelFactoryHolder.
    return LiveSupportViewModelFactoryHolder.factory;
  }

  public static LiveSupportViewModel newInstance() {
    return new LiveSupportViewModel();
  }
}
