/*
 * Creates a ConsentService from a Retrofit instance. get() fetches the Retrofit from its provider
 * and hands it to provideConsentService on the NetworkModule singleton.
 */
package com.cyrizo.a101.app.data.di;

import com.cyrizo.a101.app.data.remote.service.api.ConsentService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The singleton scope is metadata only. This class stores no instance, and each get() reaches the
 * module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideConsentServiceFactory implements Factory<ConsentService> {
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideConsentServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConsentService get() {
    return provideConsentService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideConsentServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideConsentServiceFactory(retrofitProvider);
  }

  public static ConsentService provideConsentService(Retrofit retrofit) {
    // If the module returns null, a NullPointerException is thrown here instead of returning an
    // unusable service.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideConsentService(retrofit));
  }
}
