/*
 * Registers MyDeliveryInfoViewModel with Hilt's view model lookup in two parts. BindsModule,
 * installed in the ViewModelComponent, puts the view model into a map keyed by its class.
 * KeyModule, installed in the ActivityRetainedComponent, adds that same class key to a key set.
 */
package com.calrivik.android.ui.mydeliveryinfo;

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
    topLevelClass = MyDeliveryInfoViewModel.class
)
public final class MyDeliveryInfoViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(MyDeliveryInfoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MyDeliveryInfoViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(MyDeliveryInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // What counts is that the key is present in the key set; the boolean is always true.
      return true;
    }
  }
}
