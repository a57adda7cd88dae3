/*
 * Builds a PublicRepository by asking the held provider for a PublicRemoteDataSource and handing
 * it to PublicModule.providePublicRepository, which must not return null. Each get() call repeats
 * both steps, because nothing here stores the outcome.
 */
package com.cyrizo.a101.app.data.di;

import com.cyrizo.a101.app.data.remote.service.source.PublicRemoteDataSource;
import com.cyrizo.a101.app.data.repository.PublicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata records no scope for this binding, so any sharing of instances must
 * come from the module or from the source provider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PublicModule_ProvidePublicRepositoryFactory implements Factory<PublicRepository> {
  public final PublicModule module;

  public final Provider<PublicRemoteDataSource> sourceProvider;

  public PublicModule_ProvidePublicRepositoryFactory(PublicModule module,
      Provider<PublicRemoteDataSource> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public PublicRepository get() {
    return providePublicRepository(module, sourceProvider.get());
  }

  public static PublicModule_ProvidePublicRepositoryFactory create(PublicModule module,
      Provider<PublicRemoteDataSource> sourceProvider) {
    return new PublicModule_ProvidePublicRepositoryFactory(module, sourceProvider);
  }

  public static PublicRepository providePublicRepository(PublicModule instance,
      PublicRemoteDataSource source) {
    return Preconditions.checkNotNullFromProvides(instance.providePublicRepository(source));
  }
}
