/*
 * Resolves the campaign base URL String from a BuildVariant. The variant is taken from the
 * provider when get() runs and passed to provideCampaignBaseUrl on the NetworkModule singleton.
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
 * This factory and the base URL factory both supply a String. The qualifier listed here,
 * CampaignBaseUrlSource instead of BaseUrlSource, is what keeps the two String bindings apart.
 */
@ScopeMetadata
@QualifierMetadata({
  "com.cyrizo.a101.app.data.di.CampaignBaseUrlSource",
  "com.cyrizo.a101.app.data.di.BuildVariantType"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideCampaignBaseUrlFactory implements Factory<String> {
  public final Provider<BuildVariant> buildVariantProvider;

  public NetworkModule_ProvideCampaignBaseUrlFactory(Provider<BuildVariant> buildVariantProvider) {
    this.buildVariantProvider = buildVariantProvider;
  }

  @Override
  public String get() {
    return provideCampaignBaseUrl(buildVariantProvider.get());
  }

  public static NetworkModule_ProvideCampaignBaseUrlFactory create(
      Provider<BuildVariant> buildVariantProvider) {
    return new NetworkModule_ProvideCampaignBaseUrlFactory(buildVariantProvider);
  }

  public static String provideCampaignBaseUrl(BuildVariant buildVariant) {
    // A null URL from the module causes a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCampaignBaseUrl(buildVariant));
  }
}
