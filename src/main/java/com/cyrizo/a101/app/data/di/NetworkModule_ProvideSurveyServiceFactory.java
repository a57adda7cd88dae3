/*
 * Supplies a SurveyService by fetching a Retrofit from the stored provider and giving it to
 * NetworkModule.provideSurveyService through the module's INSTANCE.
 */
package com.cyrizo.a101.app.data.di;

import com.cyrizo.a101.app.data.remote.service.api.SurveyService;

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
public final class NetworkModule_ProvideSurveyServiceFactory implements Factory<SurveyService> {
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideSurveyServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SurveyService get() {
    return provideSurveyService(retrofitProvider.get());
  }

  /**
   * Only wraps the provider; nothing is resolved until get() is first called on the returned
   * factory.
   */
  public static NetworkModule_ProvideSurveyServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideSurveyServiceFactory(retrofitProvider);
  }

  public static SurveyService provideSurveyService(Retrofit retrofit) {
    // Callable directly with an existing Retrofit. A null return from the module throws
    // NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSurveyService(retrofit));
  }
}
