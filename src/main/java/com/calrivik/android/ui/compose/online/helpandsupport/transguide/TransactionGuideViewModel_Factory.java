/*
 * Builds TransactionGuideViewModel instances for Dagger with no dependencies. get delegates to
 * newInstance, which calls the no-argument constructor, so each get yields a new view model.
 */
package com.calrivik.android.ui.compose.online.helpandsupport.transguide;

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
    "KotlinInternalInJava",
    "cast"
})
public final class TransactionGuideViewModel_Factory implements Factory<TransactionGuideViewModel> {
  @Override
  public TransactionGuideViewModel get() {
    return newInstance();
  }

  public static TransactionGuideViewModel_Factory create() {
    // Every call returns the same instance held in TransactionGuideViewModelFactoryHolder.
    return TransactionGuideViewModelFactoryHolder.factory;
  }

  public static TransactionGuideViewModel newInstance() {
    return new TransactionGuideViewModel();
  }
}
