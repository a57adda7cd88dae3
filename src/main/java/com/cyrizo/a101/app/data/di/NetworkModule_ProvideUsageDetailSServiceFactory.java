/*
 * Provides a UsageDetailService by passing the Retrofit from its provider to
 * NetworkModule.provideUsageDetailSService. The module is reached through its INSTANCE rather than
 * through a constructor argument.
 */
package com.cyrizo.a101.app.data.di;

import com.cyrizo.a101.app.data.remote.service.api.UsageDetailService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideUsageDetailSServiceFactory implements Factory<UsageDetailService> {
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideUsageDetailSServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UsageDetailService get() {
    // Makes a fresh module call on every get(). This factory keeps no earlier UsageDetailService,
    // so sharing one instance relies on the code that holds the factory.
    return provideUsageDetailSService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideUsageDetailSServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideUsageDetailSServiceFactory(retrofitProvider);
  }

  public static UsageDetailService provideUsageDetailSService(Retrofit retrofit) {
    // Fails with NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideUsageDetailSService(retrofit));
  }
}
