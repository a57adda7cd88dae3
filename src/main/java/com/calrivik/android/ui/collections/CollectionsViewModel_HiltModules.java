package com.calrivik.android.ui.collections;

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
    topLevelClass = CollectionsViewModel.class
)
public final class CollectionsViewModel_HiltModules {
  /**
   * Lives in the activity-retained component. It registers CollectionsViewModel's class key without
   * building the view model, and the boolean value only marks presence.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CollectionsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Lives in the view-model component. CollectionsViewModel is exposed as a ViewModel under its class
   * key, so it is created per view-model scope.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(CollectionsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CollectionsViewModel vm);
  }
}
