/*
 * Dagger factory for NavigationToComposeViewModel, which needs no dependencies; create returns the
 * shared NavigationToComposeViewModelFactoryHolder.INSTANCE, while get and newInstance build a new
 * view model on each call.
 */
package com.calrivik.android.ui.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationToComposeViewModel_Factory implements Factory<NavigationToComposeViewModel> {
  @Override
  public NavigationToComposeViewModel get() {
    return newInstance();
  }

  public static NavigationToComposeViewModel_Factory create() {
    return NavigationToComposeViewModelFactoryHolder.INSTANCE;
  }

  public static NavigationToComposeViewModel newInstance() {
    return new NavigationToComposeViewModel();
  }
}
