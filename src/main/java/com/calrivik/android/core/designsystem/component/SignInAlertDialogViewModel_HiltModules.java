/*
 * Dagger modules that register SignInAlertDialogViewModel with Hilt's view-model maps in two
 * halves, both keyed lazily by the view model's class. BindsModule, installed in the view-model
 * component, maps that class to the view model instance. KeyModule, installed in the
 * activity-retained component, maps the same class to a boolean in the key-set map. Removing
 * either half leaves the class missing from one of the two maps.
 */
package com.calrivik.android.core.designsystem.component;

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
    topLevelClass = SignInAlertDialogViewModel.class
)
public final class SignInAlertDialogViewModel_HiltModules {
  /**
   * This module binds the {@code @HiltViewModel}-annotated {@link SignInAlertDialogViewModel} into the {@code Map<Class<?>, ViewModel>}.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * A Binds method has no body; Dagger supplies the SignInAlertDialogViewModel built by its own
     * factory as the ViewModel value of this map entry.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SignInAlertDialogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SignInAlertDialogViewModel vm);
  }

  /**
   * Registers {@link SignInAlertDialogViewModel} in the key set of Hilt view models.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SignInAlertDialogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry's key is the class named in the annotation above; true is simply the value
      // stored with it.
      return true;
    }
  }
}
