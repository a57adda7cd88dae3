/*
 * Registers MyPersonalInfoViewModel with Hilt's view model lookup in two halves keyed by the same
 * class. KeyModule, in the ActivityRetainedComponent, adds the class to the key set. BindsModule,
 * in the ViewModelComponent, maps that class to the view model instance Dagger builds.
 */
package com.calrivik.android.ui.mypersonalinfo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = MyPersonalInfoViewModel.class
)
public final class MyPersonalInfoViewModel_HiltModules {
  @dagger.Module
  @InstallIn({
      ActivityRetainedComponent.class
  })
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(MyPersonalInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The map entry's key carries the meaning, and the value is a constant true.
      return true;
    }
  }

  @dagger.Module
  @InstallIn({
      ViewModelComponent.class
  })
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(MyPersonalInfoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MyPersonalInfoViewModel vm);
  }
}
