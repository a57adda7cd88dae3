/*
 * Supplies a HomepageRepository by resolving a HomepageRemoteDataSource from its provider and
 * passing it to the held HomepageModule. The static provideHomepageRepository makes the module
 * call and applies the null check, while get() only adds the provider lookup.
 */
package com.cyrizo.a101.app.data.di;

import com.cyrizo.a101.app.data.remote.service.source.HomepageRemoteDataSource;
import com.cyrizo.a101.app.data.repository.HomepageRepository;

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
public final class HomepageModule_ProvideHomepageRepositoryFactory implements Factory<HomepageRepository> {
  public final HomepageModule module;

  public final Provider<HomepageRemoteDataSource> sourceProvider;

  public HomepageModule_ProvideHomepageRepositoryFactory(HomepageModule module,
      Provider<HomepageRemoteDataSource> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public HomepageRepository get() {
    // Each call resolves the source again and asks the module for a repository; no result is
    // stored between calls.
    return provideHomepageRepository(module, sourceProvider.get());
  }

  public static HomepageModule_ProvideHomepageRepositoryFactory create(HomepageModule module,
      Provider<HomepageRemoteDataSource> sourceProvider) {
    return new HomepageModule_ProvideHomepageRepositoryFactory(module, sourceProvider);
  }

  public static HomepageRepository provideHomepageRepository(HomepageModule instance,
      HomepageRemoteDataSource source) {
    // A null from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHomepageRepository(source));
  }
}
