/*
 * Supplies HelpAndSupportViewModel instances that need no dependencies: get and newInstance build
 * a new ViewModel on each call, while create returns the factory held in
 * HelpAndSupportViewModelFactoryHolder instead of allocating one.
 */
package com.calrivik.android.ui.helpandsupport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HelpAndSupportViewModel_Factory implements Factory<HelpAndSupportViewModel> {
  @Override
  public HelpAndSupportViewModel get() {
    return newInstance();
  }

  public static HelpAndSupportViewModel_Factory create() {
    return HelpAndSupportViewModelFactoryHolder.helpAndSupportViewModelFactory;
  }

  public static HelpAndSupportViewModel newInstance() {
    return new HelpAndSupportViewModel();
  }
}
