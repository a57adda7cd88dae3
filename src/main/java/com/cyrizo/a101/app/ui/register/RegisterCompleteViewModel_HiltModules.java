/*
 * Registers RegisterCompleteViewModel with Hilt's ViewModel lookup in two parts. BindsModule puts
 * the instance into the ViewModel-component map under its class key. KeyModule adds the same class
 * key to the activity-retained key set. Hilt needs both entries for the class to be created
 * through its ViewModel factory.
 */
package com.cyrizo.a101.app.ui.register;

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
    topLevelClass = RegisterCompleteViewModel.class
)
public final class RegisterCompleteViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete type as a ViewModel, so the map entry needs no separate factory method.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RegisterCompleteViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RegisterCompleteViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(RegisterCompleteViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
