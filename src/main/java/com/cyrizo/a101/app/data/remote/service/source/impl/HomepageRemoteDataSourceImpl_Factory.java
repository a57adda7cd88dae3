/*
 * Produces HomepageRemoteDataSourceImpl objects for Dagger from a homepage service and the
 * preference helper, both pulled from providers stored at construction. Each get builds a separate
 * instance; the factory caches nothing.
 */
package com.cyrizo.a101.app.data.remote.service.source.impl;

import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp;
import com.cyrizo.a101.app.data.remote.service.api.HomepageService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomepageRemoteDataSourceImpl_Factory implements Factory<HomepageRemoteDataSourceImpl> {
  public final Provider<HomepageService> homepageServiceProvider;

  public final Provider<PreferenceHelperImp> preferenceHelperProvider;

  public HomepageRemoteDataSourceImpl_Factory(
      Provider<HomepageService> homepageServiceProvider,
      Provider<PreferenceHelperImp> preferenceHelperProvider) {
    // Stored as given; a null provider shows up as a NullPointerException only once get is called.
    this.homepageServiceProvider = homepageServiceProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public HomepageRemoteDataSourceImpl get() {
    // The homepage service is fetched first and the preference helper second, following Java's
    // left-to-right argument order, and both are fetched again on each call.
    return newInstance(homepageServiceProvider.get(), preferenceHelperProvider.get());
  }

  public static HomepageRemoteDataSourceImpl_Factory create(
      Provider<HomepageService> homepageServiceProvider,
      Provider<PreferenceHelperImp> preferenceHelperProvider) {
    return new HomepageRemoteDataSourceImpl_Factory(homepageServiceProvider, preferenceHelperProvider);
  }

  public static HomepageRemoteDataSourceImpl newInstance(HomepageService homepageService,
      PreferenceHelperImp preferenceHelper) {
    return new HomepageRemoteDataSourceImpl(homepageService, preferenceHelper);
  }
}
