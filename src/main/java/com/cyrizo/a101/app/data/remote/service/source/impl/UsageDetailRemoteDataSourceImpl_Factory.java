/*
 * Hands Dagger UsageDetailRemoteDataSourceImpl objects, each combining the usage detail service
 * and the preference helper from two providers stored at construction. The factory retains no
 * instance, so each get returns a new data source.
 */
package com.cyrizo.a101.app.data.remote.service.source.impl;

import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp;
import com.cyrizo.a101.app.data.remote.service.api.UsageDetailService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UsageDetailRemoteDataSourceImpl_Factory implements Factory<UsageDetailRemoteDataSourceImpl> {
  public final Provider<UsageDetailService> usageDetailServiceProvider;

  public final Provider<PreferenceHelperImp> preferenceHelperProvider;

  public UsageDetailRemoteDataSourceImpl_Factory(
      Provider<UsageDetailService> usageDetailServiceProvider,
      Provider<PreferenceHelperImp> preferenceHelperProvider) {
    // Neither provider is validated; a null one throws a NullPointerException only once get is
    // called.
    this.usageDetailServiceProvider = usageDetailServiceProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public UsageDetailRemoteDataSourceImpl get() {
    // The usage detail service is fetched before the preference helper since Java evaluates
    // arguments left to right, and both are fetched afresh per call.
    return newInstance(usageDetailServiceProvider.get(), preferenceHelperProvider.get());
  }

  public static UsageDetailRemoteDataSourceImpl_Factory create(
      Provider<UsageDetailService> usageDetailServiceProvider,
      Provider<PreferenceHelperImp> preferenceHelperProvider) {
    return new UsageDetailRemoteDataSourceImpl_Factory(usageDetailServiceProvider, preferenceHelperProvider);
  }

  /**
   * Same construction as get, from values already resolved.
   */
  public static UsageDetailRemoteDataSourceImpl newInstance(
      UsageDetailService usageDetailService, PreferenceHelperImp preferenceHelper) {
    return new UsageDetailRemoteDataSourceImpl(usageDetailService, preferenceHelper);
  }
}
