/*
 * Registers OnlineSearchViewModel in two maps keyed by its class. BindsModule, installed in the
 * view model component, exposes the concrete instance under the ViewModel type. KeyModule,
 * installed in the activity-retained component, contributes a key-set entry.
 */
package com.calrivik.android.ui.compose.online.search;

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
    topLevelClass = OnlineSearchViewModel.class
)
public final class OnlineSearchViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(OnlineSearchViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OnlineSearchViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(OnlineSearchViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the entry matters: the value is always true, and the class key names
      // the view model.
      return true;
    }
  }
}
