/*
 * Supplies Dagger with InfoInterceptor objects, each built from the preference helper that the
 * injected provider hands out at that moment.
 */
package com.cyrizo.a101.app.data.remote.service;

import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InfoInterceptor_Factory implements Factory<InfoInterceptor> {
  public final Provider<PreferenceHelperImp> preferenceHelperProvider;

  public InfoInterceptor_Factory(Provider<PreferenceHelperImp> preferenceHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public InfoInterceptor get() {
    // Asks the provider anew on every call and builds a fresh interceptor, so this factory itself
    // keeps no instance between calls.
    return newInstance(preferenceHelperProvider.get());
  }

  public static InfoInterceptor_Factory create(
      Provider<PreferenceHelperImp> preferenceHelperProvider) {
    return new InfoInterceptor_Factory(preferenceHelperProvider);
  }

  /**
   * Builds the interceptor directly from an already resolved helper, bypassing providers.
   */
  public static InfoInterceptor newInstance(PreferenceHelperImp preferenceHelper) {
    return new InfoInterceptor(preferenceHelper);
  }
}
