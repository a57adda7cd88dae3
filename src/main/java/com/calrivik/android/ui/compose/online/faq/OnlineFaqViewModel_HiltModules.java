/*
 * Registers OnlineFaqViewModel with Hilt's view-model map in two halves that share one lazy class
 * key: KeyModule, in the activity-retained component, adds the class to the key set, and
 * BindsModule, in the view-model component, binds the same key to the view model as a ViewModel.
 */
package com.calrivik.android.ui.compose.online.faq;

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
    topLevelClass = OnlineFaqViewModel.class
)
public final class OnlineFaqViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(OnlineFaqViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is fixed at true; the key itself is what the set records.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(OnlineFaqViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OnlineFaqViewModel vm);
  }
}
