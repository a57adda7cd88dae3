/*
 * Registers YearSummaryScreenViewModel with Hilt's view model lookup through two modules.
 * KeyModule, in the activity-retained component, adds the class to the key set so that Hilt's view
 * model factory treats it as injectable. BindsModule, in the view model component, maps the same
 * class key to the injected instance, exposed as a ViewModel.
 */
package com.cyrizo.a101.app.ui.yearsummary;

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
    topLevelClass = YearSummaryScreenViewModel.class
)
public final class YearSummaryScreenViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(YearSummaryScreenViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks that the key is present; the class key is what the lookup uses.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(YearSummaryScreenViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(YearSummaryScreenViewModel vm);
  }
}
