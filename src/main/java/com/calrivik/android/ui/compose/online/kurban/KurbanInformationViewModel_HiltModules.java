/*
 * Registers KurbanInformationViewModel with Hilt's view model lookup in two halves. KeyModule,
 * installed in the activity-retained component, adds the class as a key mapped to true.
 * BindsModule, installed in the view model component, maps the same class key to the view model
 * instance. Both use the same lazy class key, so they must stay in step.
 */
package com.calrivik.android.ui.compose.online.kurban;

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
    topLevelClass = KurbanInformationViewModel.class
)
public final class KurbanInformationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(KurbanInformationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(KurbanInformationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(KurbanInformationViewModel vm);
  }
}
