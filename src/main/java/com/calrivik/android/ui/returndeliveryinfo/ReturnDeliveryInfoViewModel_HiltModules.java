/*
 * Registers ReturnDeliveryInfoViewModel with Hilt's view model lookup in two parts, both keyed by
 * its class through LazyClassKey. BindsModule puts the instance into the view model map of the
 * view model component. KeyModule adds the class to the key set held by the activity-retained
 * component.
 */
package com.calrivik.android.ui.returndeliveryinfo;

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
    topLevelClass = ReturnDeliveryInfoViewModel.class
)
public final class ReturnDeliveryInfoViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ReturnDeliveryInfoViewModel.class)
    public abstract ViewModel binds(ReturnDeliveryInfoViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ReturnDeliveryInfoViewModel.class)
    public static boolean provide() {
      // The value true only marks the key as present in the set.
      return true;
    }
  }
}
