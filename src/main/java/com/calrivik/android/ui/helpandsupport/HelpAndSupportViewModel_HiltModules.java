/*
 * Registers HelpAndSupportViewModel with Hilt's ViewModel lookup in two parts. BindsModule,
 * installed in the ViewModel component, maps the class key to the ViewModel instance. KeyModule,
 * installed in the activity-retained component, adds the same class key to the key set with the
 * value true.
 */
package com.calrivik.android.ui.helpandsupport;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = HelpAndSupportViewModel.class
)
public final class HelpAndSupportViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(HelpAndSupportViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HelpAndSupportViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(HelpAndSupportViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
