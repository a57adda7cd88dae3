/*
 * Builds a PublicRemoteDataSource from a PublicService, the type
 * NetworkModule_ProvidePublicServiceFactory produces, by calling providePublicRemoteDataSource on
 * a PublicModule object passed in at construction. Its shape matches the product data source
 * factory: the module is held as a field, and the service is fetched from a provider on every
 * get().
 */
package com.cyrizo.a101.app.data.di;

import com.cyrizo.a101.app.data.remote.service.api.PublicService;
import com.cyrizo.a101.app.data.remote.service.source.PublicRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PublicModule_ProvidePublicRemoteDataSourceFactory implements Factory<PublicRemoteDataSource> {
  /**
   * Held for the factory's lifetime and used as the receiver on each call, so every data source
   * from this factory comes from the same module object.
   */
  public final PublicModule publicModule;

  public final Provider<PublicService> publicServiceProvider;

  public PublicModule_ProvidePublicRemoteDataSourceFactory(PublicModule publicModule,
      Provider<PublicService> publicServiceProvider) {
    this.publicModule = publicModule;
    this.publicServiceProvider = publicServiceProvider;
  }

  @Override
  public PublicRemoteDataSource get() {
    return providePublicRemoteDataSource(publicModule, publicServiceProvider.get());
  }

  public static PublicModule_ProvidePublicRemoteDataSourceFactory create(PublicModule publicModule,
      Provider<PublicService> publicServiceProvider) {
    return new PublicModule_ProvidePublicRemoteDataSourceFactory(publicModule, publicServiceProvider);
  }

  public static PublicRemoteDataSource providePublicRemoteDataSource(PublicModule instance,
      PublicService publicService) {
    return Preconditions.checkNotNullFromProvides(instance.providePublicRemoteDataSource(publicService));
  }
}
