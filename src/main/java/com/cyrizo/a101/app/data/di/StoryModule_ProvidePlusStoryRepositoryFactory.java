/*
 * Builds a PlusStoryRepository through StoryModule.providePlusStoryRepository, from the same
 * StoryRemoteDataSource type that the StoryRepository binding uses. get() resolves the source,
 * hands it to the module and returns the result after a non-null check; no value is stored between
 * calls.
 */
package com.cyrizo.a101.app.data.di;

import com.cyrizo.a101.app.data.remote.service.source.StoryRemoteDataSource;
import com.cyrizo.a101.app.data.repository.PlusStoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoryModule_ProvidePlusStoryRepositoryFactory implements Factory<PlusStoryRepository> {
  public final StoryModule module;

  /**
   * This provider supplies the data source on demand, and it decides whether a shared instance
   * comes back; this class does not.
   */
  public final Provider<StoryRemoteDataSource> sourceProvider;

  public StoryModule_ProvidePlusStoryRepositoryFactory(StoryModule module,
      Provider<StoryRemoteDataSource> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public PlusStoryRepository get() {
    return providePlusStoryRepository(module, sourceProvider.get());
  }

  public static StoryModule_ProvidePlusStoryRepositoryFactory create(StoryModule module,
      Provider<StoryRemoteDataSource> sourceProvider) {
    return new StoryModule_ProvidePlusStoryRepositoryFactory(module, sourceProvider);
  }

  public static PlusStoryRepository providePlusStoryRepository(StoryModule instance,
      StoryRemoteDataSource source) {
    // This is the static entry for callers that already hold a resolved data source, with the same
    // null rule as get().
    return Preconditions.checkNotNullFromProvides(instance.providePlusStoryRepository(source));
  }
}
