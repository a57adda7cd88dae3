/*
 * Creates EmptyViewModel objects for Dagger. create returns the shared instance kept in
 * EmptyViewModelFactoryHolder. Each get call goes through newInstance, which builds a new
 * EmptyViewModel with no arguments.
 */
package com.cyrizo.a101.app.base.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmptyViewModel_Factory implements Factory<EmptyViewModel> {
  @Override
  public EmptyViewModel get() {
    return newInstance();
  }

  // The factory holds no state, so one shared object serves every caller.
  public static EmptyViewModel_Factory create() {
    return EmptyViewModelFactoryHolder.emptyViewModelFactory;
  }

  public static EmptyViewModel newInstance() {
    return new EmptyViewModel();
  }
}
