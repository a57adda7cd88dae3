/*
 * Supplies Dagger with ShoppingHistoryRemoteDataSourceImpl objects, each made from the shopping
 * history service and the preference helper that two stored providers return at call time. No
 * instance is retained, so repeated get calls give separate data sources.
 */
package com.cyrizo.a101.app.data.remote.service.source.impl;

import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp;
import com.cyrizo.a101.app.data.remote.service.api.ShoppingHistoryService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShoppingHistoryRemoteDataSourceImpl_Factory implements Factory<ShoppingHistoryRemoteDataSourceImpl> {
  public final Provider<ShoppingHistoryService> shoppingHistoryServiceProvider;

  public final Provider<PreferenceHelperImp> preferenceHelperProvider;

  public ShoppingHistoryRemoteDataSourceImpl_Factory(
      Provider<ShoppingHistoryService> shoppingHistoryServiceProvider,
      Provider<PreferenceHelperImp> preferenceHelperProvider) {
    // Both providers are stored without validation; a null one leads to a NullPointerException
    // only when get dereferences it.
    this.shoppingHistoryServiceProvider = shoppingHistoryServiceProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public ShoppingHistoryRemoteDataSourceImpl get() {
    // The service provider is called before the preference provider, because Java evaluates
    // arguments left to right; both are called again each time.
    return newInstance(shoppingHistoryServiceProvider.get(), preferenceHelperProvider.get());
  }

  public static ShoppingHistoryRemoteDataSourceImpl_Factory create(
      Provider<ShoppingHistoryService> shoppingHistoryServiceProvider,
      Provider<PreferenceHelperImp> preferenceHelperProvider) {
    return new ShoppingHistoryRemoteDataSourceImpl_Factory(shoppingHistoryServiceProvider, preferenceHelperProvider);
  }

  /**
   * Builds the same object from values already resolved, with no provider involved.
   */
  public static ShoppingHistoryRemoteDataSourceImpl newInstance(
      ShoppingHistoryService shoppingHistoryService, PreferenceHelperImp preferenceHelper) {
    return new ShoppingHistoryRemoteDataSourceImpl(shoppingHistoryService, preferenceHelper);
  }
}
