/*
 * Resolves a String base URL from a BuildVariant. get() asks the provider for the variant, and
 * provideBaseUrl on the NetworkModule singleton maps it to the string.
 */
package com.cyrizo.a101.app.data.di;

import com.cyrizo.a101.app.integration.BuildVariant;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, and the class holds no state beyond the provider, so each get() reads the
 * variant again and recomputes the URL.
 */
@ScopeMetadata
@QualifierMetadata({
  "com.cyrizo.a101.app.data.di.BaseUrlSource",
  "com.cyrizo.a101.app.data.di.BuildVariantType"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideBaseUrlFactory implements Factory<String> {
  public final Provider<BuildVariant> buildVariantProvider;

  public NetworkModule_ProvideBaseUrlFactory(Provider<BuildVariant> buildVariantProvider) {
    this.buildVariantProvider = buildVariantProvider;
  }

  @Override
  public String get() {
    return provideBaseUrl(buildVariantProvider.get());
  }

  public static NetworkModule_ProvideBaseUrlFactory create(
      Provider<BuildVariant> buildVariantProvider) {
    return new NetworkModule_ProvideBaseUrlFactory(buildVariantProvider);
  }

  public static String provideBaseUrl(BuildVariant buildVariant) {
    // Only null is rejected here; the content of the returned string is not checked.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideBaseUrl(buildVariant));
  }
}
