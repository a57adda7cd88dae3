/*
 * Supplies Dagger with YearSummaryRemoteDataSourceImpl objects built from the year summary service
 * and the preference helper, each obtained from a provider held in a field. Nothing is cached, so
 * every get creates a separate data source.
 */
package com.cyrizo.a101.app.data.remote.service.source.impl;

import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp;
import com.cyrizo.a101.app.data.remote.service.api.YearSummaryService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class YearSummaryRemoteDataSourceImpl_Factory implements Factory<YearSummaryRemoteDataSourceImpl> {
  public final Provider<YearSummaryService> yearSummaryServiceProvider;

  public final Provider<PreferenceHelperImp> preferenceHelperProvider;

  public YearSummaryRemoteDataSourceImpl_Factory(
      Provider<YearSummaryService> yearSummaryServiceProvider,
      Provider<PreferenceHelperImp> preferenceHelperProvider) {
    // Stored without checks; a null provider fails with a NullPointerException only when get runs.
    this.yearSummaryServiceProvider = yearSummaryServiceProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public YearSummaryRemoteDataSourceImpl get() {
    // The year summary service provider is queried first and the preference provider second, in
    // Java's left-to-right argument order, on each call.
    return newInstance(yearSummaryServiceProvider.get(), preferenceHelperProvider.get());
  }

  public static YearSummaryRemoteDataSourceImpl_Factory create(
      Provider<YearSummaryService> yearSummaryServiceProvider,
      Provider<PreferenceHelperImp> preferenceHelperProvider) {
    return new YearSummaryRemoteDataSourceImpl_Factory(yearSummaryServiceProvider, preferenceHelperProvider);
  }

  /**
   * Constructs directly from resolved values in the same order.
   */
  public static YearSummaryRemoteDataSourceImpl newInstance(
      YearSummaryService yearSummaryService, PreferenceHelperImp preferenceHelper) {
    return new YearSummaryRemoteDataSourceImpl(yearSummaryService, preferenceHelper);
  }
}
