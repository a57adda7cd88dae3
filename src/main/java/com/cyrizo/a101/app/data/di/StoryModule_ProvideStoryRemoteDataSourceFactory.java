/*
 * Supplies a StoryRemoteDataSource by resolving a StoryService and calling
 * StoryModule.provideStoryRemoteDataSource with it. The service provider is consulted on each
 * get(), and a null from the module raises NullPointerException instead of being returned.
 */
package com.cyrizo.a101.app.data.di;

import com.cyrizo.a101.app.data.remote.service.api.StoryService;
import com.cyrizo.a101.app.data.remote.service.source.StoryRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * javax.inject.Named is listed as qualifier metadata; this class does not read or compare any
 * name.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class StoryModule_ProvideStoryRemoteDataSourceFactory implements Factory<StoryRemoteDataSource> {
  public final StoryModule module;

  public final Provider<StoryService> serviceProvider;

  public StoryModule_ProvideStoryRemoteDataSourceFactory(StoryModule module,
      Provider<StoryService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public StoryRemoteDataSource get() {
    return provideStoryRemoteDataSource(module, serviceProvider.get());
  }

  public static StoryModule_ProvideStoryRemoteDataSourceFactory create(StoryModule module,
      Provider<StoryService> serviceProvider) {
    return new StoryModule_ProvideStoryRemoteDataSourceFactory(module, serviceProvider);
  }

  /**
   * This can be called without a factory instance when the service is already at hand.
   */
  public static StoryRemoteDataSource provideStoryRemoteDataSource(StoryModule instance,
      StoryService service) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoryRemoteDataSource(service));
  }
}
