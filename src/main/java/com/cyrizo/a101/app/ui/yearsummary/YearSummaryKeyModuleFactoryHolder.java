/*
 * Holds the one shared ProvideFactory that ProvideFactory.create() returns, so every caller gets
 * the same stateless instance.
 */
package com.cyrizo.a101.app.ui.yearsummary;

public abstract class YearSummaryKeyModuleFactoryHolder {
  public static final YearSummaryScreenViewModel_HiltModules_KeyModule_ProvideFactory provideFactory = new YearSummaryScreenViewModel_HiltModules_KeyModule_ProvideFactory();
}
