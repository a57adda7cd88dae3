/*
 * Holds the one shared factory instance that YearSummaryScreenViewModel_Factory.create() returns.
 */
package com.cyrizo.a101.app.ui.yearsummary;

public abstract class YearSummaryScreenViewModelFactoryHolder {
  public static final YearSummaryScreenViewModel_Factory factory = new YearSummaryScreenViewModel_Factory();
}
