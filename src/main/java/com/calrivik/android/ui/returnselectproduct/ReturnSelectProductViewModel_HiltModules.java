/*
 * Registers ReturnSelectProductViewModel with Hilt's view model lookup in two parts. BindsModule,
 * in ViewModelComponent, puts the instance into the map keyed by its class. KeyModule, in
 * ActivityRetainedComponent, adds that class to the key set.
 */
package com.calrivik.android.ui.returnselectproduct;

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
    topLevelClass = ReturnSelectProductViewModel.class
)
public final class ReturnSelectProductViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ReturnSelectProductViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReturnSelectProductViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ReturnSelectProductViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean itself carries nothing; what matters is that the class key enters the set.
      return true;
    }
  }
}
