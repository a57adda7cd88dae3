/*
 * Makes AbTestingManagerImpl instances whose only input is a PreferenceHelperImp, fetched from a
 * provider stored when the factory is built.
 */
package com.cyrizo.a101.app.integration;

import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AbTestingManagerImpl_Factory implements Factory<AbTestingManagerImpl> {
  public final Provider<PreferenceHelperImp> preferenceHelperProvider;

  public AbTestingManagerImpl_Factory(Provider<PreferenceHelperImp> preferenceHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public AbTestingManagerImpl get() {
    // Each call resolves the provider anew and constructs a separate manager object.
    return newInstance(preferenceHelperProvider.get());
  }

  // Equivalent to the public constructor; both just keep the provider for later get() calls.
  public static AbTestingManagerImpl_Factory create(
      Provider<PreferenceHelperImp> preferenceHelperProvider) {
    return new AbTestingManagerImpl_Factory(preferenceHelperProvider);
  }

  // Passes the helper straight to the constructor.
  public static AbTestingManagerImpl newInstance(PreferenceHelperImp preferenceHelper) {
    return new AbTestingManagerImpl(preferenceHelper);
  }
}
