/*
 * Registers AddToBasketViewModel with Hilt's view model lookup through two modules. BindsModule
 * maps the class to its injected instance in the view model component. KeyModule adds the class to
 * the key set in the activity-retained component, marking it as a Hilt view model.
 */
package com.calrivik.android.ui.compose.online.addtobasket;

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
    topLevelClass = AddToBasketViewModel.class
)
public final class AddToBasketViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds contributes the injected instance to the HiltViewModelMap-qualified map, keyed lazily
     * by AddToBasketViewModel's class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AddToBasketViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddToBasketViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AddToBasketViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
