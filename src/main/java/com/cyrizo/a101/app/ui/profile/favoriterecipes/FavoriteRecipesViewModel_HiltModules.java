/*
 * Registers FavoriteRecipesViewModel with Hilt's view model lookup through two modules.
 * BindsModule is installed in the view model component and puts the view model into the Hilt view
 * model map under its class key. KeyModule is installed in the activity-retained component and
 * adds the same class key to the key set with the value true. Both modules must use the same key
 * class for the view model to be found.
 */
package com.cyrizo.a101.app.ui.profile.favoriterecipes;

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
    topLevelClass = FavoriteRecipesViewModel.class
)
public final class FavoriteRecipesViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(FavoriteRecipesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FavoriteRecipesViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(FavoriteRecipesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
