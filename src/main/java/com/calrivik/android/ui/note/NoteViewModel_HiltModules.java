/*
 * Registers NoteViewModel with Hilt's view-model lookup in two parts. BindsModule, installed in
 * ViewModelComponent, puts the view model into a map keyed by its class so that it can be built
 * there. KeyModule, installed in ActivityRetainedComponent, adds the same class key with the value
 * true to the key set that marks a class as a Hilt view model.
 */
package com.calrivik.android.ui.note;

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
    topLevelClass = NoteViewModel.class
)
public final class NoteViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(NoteViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NoteViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(NoteViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
