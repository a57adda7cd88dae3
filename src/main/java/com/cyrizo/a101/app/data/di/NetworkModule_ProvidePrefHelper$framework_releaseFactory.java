/*
 * Exposes a PreferenceHelper by passing a PreferenceHelperImp, taken from its provider, to
 * providePrefHelper$framework_release on the NetworkModule singleton. The module method maps the
 * concrete class to the interface type that other classes inject.
 */
package com.cyrizo.a101.app.data.di;

import com.cyrizo.a101.app.data.local.preference.PreferenceHelper;
import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class NetworkModule_ProvidePrefHelper$framework_releaseFactory implements Factory<PreferenceHelper> {
  // The concrete PreferenceHelperImp type is requested here, and the homepage remote data source
  // factory requests the same concrete type directly rather than the interface.
  public final Provider<PreferenceHelperImp> preferenceHelperImpProvider;

  public NetworkModule_ProvidePrefHelper$framework_releaseFactory(
      Provider<PreferenceHelperImp> preferenceHelperImpProvider) {
    this.preferenceHelperImpProvider = preferenceHelperImpProvider;
  }

  @Override
  public PreferenceHelper get() {
    // The implementation is resolved on every call, and no result is stored, so instance reuse
    // depends on the provider and the module.
    return providePrefHelper$framework_release(preferenceHelperImpProvider.get());
  }

  public static NetworkModule_ProvidePrefHelper$framework_releaseFactory create(
      Provider<PreferenceHelperImp> preferenceHelperImpProvider) {
    return new NetworkModule_ProvidePrefHelper$framework_releaseFactory(preferenceHelperImpProvider);
  }

  public static PreferenceHelper providePrefHelper$framework_release(
      PreferenceHelperImp preferenceHelperImp) {
    // A null PreferenceHelper from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePrefHelper$framework_release(preferenceHelperImp));
  }
}
