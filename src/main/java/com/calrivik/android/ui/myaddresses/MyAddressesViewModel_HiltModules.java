/*
 * Registers MyAddressesViewModel with Hilt's view model lookup in two parts.
 */
package com.calrivik.android.ui.myaddresses;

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
    topLevelClass = MyAddressesViewModel.class
)
public final class MyAddressesViewModel_HiltModules {
  /**
   * Installed in the activity-retained component, this module adds the view model's class to the
   * key set that marks it as available; the boolean value itself carries no data.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public final static class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(MyAddressesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Installed in the view model component, this module binds the view model into the map of
   * ViewModel instances under the same class key, which is where the instance is supplied.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(MyAddressesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MyAddressesViewModel viewModel);
  }
}
