/*
 * Builds a FaqRepository from a FaqRemoteDataSource. get() resolves the source from its provider
 * and passes it, along with the held FaqModule, to the static provideFaqRepository. That static
 * method makes the module call and rejects a null result.
 */
package com.cyrizo.a101.app.data.di;

import com.cyrizo.a101.app.data.remote.service.source.FaqRemoteDataSource;
import com.cyrizo.a101.app.data.repository.FaqRepository;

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
public final class FaqModule_ProvideFaqRepositoryFactory implements Factory<FaqRepository> {
  public final FaqModule module;

  public final Provider<FaqRemoteDataSource> sourceProvider;

  public FaqModule_ProvideFaqRepositoryFactory(FaqModule module,
      Provider<FaqRemoteDataSource> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public FaqRepository get() {
    // The source is fetched here rather than in the constructor, so creating this factory does not
    // force a data source to be built.
    return provideFaqRepository(module, sourceProvider.get());
  }

  public static FaqModule_ProvideFaqRepositoryFactory create(FaqModule module,
      Provider<FaqRemoteDataSource> sourceProvider) {
    return new FaqModule_ProvideFaqRepositoryFactory(module, sourceProvider);
  }

  public static FaqRepository provideFaqRepository(FaqModule instance, FaqRemoteDataSource source) {
    // A null repository from the module becomes a NullPointerException here instead of reaching
    // the class that injects it.
    return Preconditions.checkNotNullFromProvides(instance.provideFaqRepository(source));
  }
}
