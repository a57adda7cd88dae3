/*
 * Registers OtvInformationScreenViewModel with Hilt's view model lookup in two parts. BindsModule,
 * installed in the view model component, adds the instance to a map of ViewModel bindings under a
 * lazy class key. KeyModule, installed in the activity-retained component, adds an entry under the
 * same class key to the key set map.
 */
package com.calrivik.android.ui.compose.online.otvinformation;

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
    topLevelClass = OtvInformationScreenViewModel.class
)
public final class OtvInformationScreenViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(OtvInformationScreenViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OtvInformationScreenViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(OtvInformationScreenViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is fixed at true, so only whether this class key appears in the key set map
      // carries meaning.
      return true;
    }
  }
}
