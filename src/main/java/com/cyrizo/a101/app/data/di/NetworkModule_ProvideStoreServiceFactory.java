/*
 * Creates a StoreService on demand: get() obtains a Retrofit and hands it to
 * NetworkModule.provideStoreService via the module's INSTANCE, so no module object has to be
 * passed in.
 */
package com.cyrizo.a101.app.data.di;

import com.cyrizo.a101.app.data.remote.service.api.StoreService;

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
public final class NetworkModule_ProvideStoreServiceFactory implements Factory<StoreService> {
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideStoreServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StoreService get() {
    // Not memoised here. Whether callers share one StoreService under the recorded Singleton scope
    // depends on the code holding this factory.
    return provideStoreService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideStoreServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideStoreServiceFactory(retrofitProvider);
  }

  public static StoreService provideStoreService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideStoreService(retrofit));
  }
}
