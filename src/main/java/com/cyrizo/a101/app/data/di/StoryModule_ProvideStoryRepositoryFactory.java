/*
 * Turns a StoryRemoteDataSource into a StoryRepository through StoryModule.provideStoryRepository.
 * get() takes the source from its provider on each call and passes the module's result through a
 * non-null check, so callers receive either a repository or a NullPointerException.
 */
package com.cyrizo.a101.app.data.di;

import com.cyrizo.a101.app.data.remote.service.source.StoryRemoteDataSource;
import com.cyrizo.a101.app.data.repository.StoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so each request calls the module method again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoryModule_ProvideStoryRepositoryFactory implements Factory<StoryRepository> {
  public final StoryModule module;

  public final Provider<StoryRemoteDataSource> sourceProvider;

  /**
   * The constructor only stores references and resolves no dependency.
   */
  public StoryModule_ProvideStoryRepositoryFactory(StoryModule module,
      Provider<StoryRemoteDataSource> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public StoryRepository get() {
    return provideStoryRepository(module, sourceProvider.get());
  }

  public static StoryModule_ProvideStoryRepositoryFactory create(StoryModule module,
      Provider<StoryRemoteDataSource> sourceProvider) {
    return new StoryModule_ProvideStoryRepositoryFactory(module, sourceProvider);
  }

  public static StoryRepository provideStoryRepository(StoryModule instance,
      StoryRemoteDataSource source) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoryRepository(source));
  }
}
