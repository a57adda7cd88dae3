/*
 * Supplies a YearSummaryService. get() obtains a Retrofit from the stored provider and passes it
 * to NetworkModule.provideYearSummaryService, returning the result once it passes a null check.
 */
package com.cyrizo.a101.app.data.di;

import com.cyrizo.a101.app.data.remote.service.api.YearSummaryService;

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
public final class NetworkModule_ProvideYearSummaryServiceFactory implements Factory<YearSummaryService> {
  /**
   * Kept as a provider, not a Retrofit, so resolution waits until get() and happens again on each
   * call.
   */
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideYearSummaryServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public YearSummaryService get() {
    return provideYearSummaryService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideYearSummaryServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideYearSummaryServiceFactory(retrofitProvider);
  }

  public static YearSummaryService provideYearSummaryService(Retrofit retrofit) {
    // Static, so a caller holding a Retrofit can skip the factory. A null from the module raises
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideYearSummaryService(retrofit));
  }
}
