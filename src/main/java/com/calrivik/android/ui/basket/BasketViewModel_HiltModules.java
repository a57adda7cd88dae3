/*
 * Registers BasketViewModel with Hilt's view model lookup through two modules. KeyModule,
 * installed in the activity-retained component, adds a true entry keyed by the view model class to
 * the key set that marks Hilt view models. BindsModule, installed in the view model component,
 * puts the BasketViewModel instance into the map of ViewModel bindings under the same key, so a
 * lookup by class finds how to build it.
 */
package com.calrivik.android.ui.basket;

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
    topLevelClass = BasketViewModel.class
)
public final class BasketViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(BasketViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(BasketViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BasketViewModel vm);
  }
}
