/*
 * Registers HelpAndSupportViewModel with Hilt's view-model lookup through two map entries keyed by
 * the class. KeyModule, in the activity-retained component, adds the class to the key set with a
 * true marker. BindsModule, in the view-model component, binds the concrete view model into the
 * map of ViewModel instances that Hilt's factory reads by class.
 */
package com.cyrizo.a101.app.ui.profile.settings.helpandsupport;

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
    topLevelClass = HelpAndSupportViewModel.class
)
public final class HelpAndSupportViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(HelpAndSupportViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(HelpAndSupportViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HelpAndSupportViewModel vm);
  }
}
