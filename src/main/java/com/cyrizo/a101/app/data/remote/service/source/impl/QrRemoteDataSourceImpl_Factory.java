/*
 * Builds QrRemoteDataSourceImpl objects for Dagger by combining a QrService with the preference
 * helper, each read from a provider kept in a field. Every get produces a distinct instance, since
 * nothing is cached here.
 */
package com.cyrizo.a101.app.data.remote.service.source.impl;

import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp;
import com.cyrizo.a101.app.data.remote.service.api.QrService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QrRemoteDataSourceImpl_Factory implements Factory<QrRemoteDataSourceImpl> {
  public final Provider<QrService> qrServiceProvider;

  public final Provider<PreferenceHelperImp> preferenceHelperProvider;

  public QrRemoteDataSourceImpl_Factory(
      Provider<QrService> qrServiceProvider,
      Provider<PreferenceHelperImp> preferenceHelperProvider) {
    // Both providers are stored without validation; a null one throws a NullPointerException only
    // inside get.
    this.qrServiceProvider = qrServiceProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public QrRemoteDataSourceImpl get() {
    // Arguments are evaluated left to right, so the QrService provider is queried before the
    // preference provider on each call.
    return newInstance(qrServiceProvider.get(), preferenceHelperProvider.get());
  }

  public static QrRemoteDataSourceImpl_Factory create(Provider<QrService> qrServiceProvider,
      Provider<PreferenceHelperImp> preferenceHelperProvider) {
    return new QrRemoteDataSourceImpl_Factory(qrServiceProvider, preferenceHelperProvider);
  }

  /**
   * Passes both resolved values straight to the constructor in the same order.
   */
  public static QrRemoteDataSourceImpl newInstance(QrService qrService,
      PreferenceHelperImp preferenceHelper) {
    return new QrRemoteDataSourceImpl(qrService, preferenceHelper);
  }
}
