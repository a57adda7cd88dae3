/*
 * Registers LegalTextsViewModel with the Hilt view model lookup. KeyModule, in the activity
 * retained component, adds the class to the set of known view model keys. BindsModule, in the view
 * model component, maps the same class key to the instance so the factory can build it.
 */
package com.calrivik.android.ui.legaltexts;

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
    topLevelClass = LegalTextsViewModel.class
)
public final class LegalTextsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(LegalTextsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true, so the map entry only records that the class key exists.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(LegalTextsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LegalTextsViewModel vm);
  }
}
