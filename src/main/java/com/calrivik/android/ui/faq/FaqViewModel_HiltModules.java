/*
 * Registers FaqViewModel with Hilt's view model lookup through two modules. BindsModule, installed
 * in the view model component, puts the FaqViewModel instance into a map under its class key,
 * typed as ViewModel. KeyModule, installed in the activity-retained component, adds the same class
 * key to the key-set map with the constant value true.
 */
package com.calrivik.android.ui.faq;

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
    topLevelClass = FaqViewModel.class
)
public final class FaqViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(FaqViewModel.class)
    public abstract ViewModel binds(FaqViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(FaqViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
