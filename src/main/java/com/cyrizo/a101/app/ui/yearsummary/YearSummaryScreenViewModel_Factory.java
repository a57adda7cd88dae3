/*
 * Supplies YearSummaryScreenViewModel instances to the dependency graph. create() returns the
 * shared instance kept in YearSummaryScreenViewModelFactoryHolder. get() builds each view model
 * through newInstance(), which takes no dependencies.
 */
package com.cyrizo.a101.app.ui.yearsummary;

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
public final class YearSummaryScreenViewModel_Factory implements Factory<YearSummaryScreenViewModel> {
  @Override
  public YearSummaryScreenViewModel get() {
    // Nothing is cached here, so every get() call returns a new view model.
    return newInstance();
  }

  public static YearSummaryScreenViewModel_Factory create() {
    return YearSummaryScreenViewModelFactoryHolder.factory;
  }

  public static YearSummaryScreenViewModel newInstance() {
    return new YearSummaryScreenViewModel();
  }
}
