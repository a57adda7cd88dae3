/*
 * Supplies Dagger with StoryRemoteDataSourceImpl objects, each wrapping the story service its
 * provider returns when get runs.
 */
package com.cyrizo.a101.app.data.remote.service.source.impl;

import com.cyrizo.a101.app.data.remote.service.api.StoryService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoryRemoteDataSourceImpl_Factory implements Factory<StoryRemoteDataSourceImpl> {
  public final Provider<StoryService> storyServiceProvider;

  public StoryRemoteDataSourceImpl_Factory(Provider<StoryService> storyServiceProvider) {
    // Stored unchecked, so a null provider surfaces only as a NullPointerException inside get.
    this.storyServiceProvider = storyServiceProvider;
  }

  @Override
  public StoryRemoteDataSourceImpl get() {
    // Every call yields a new data source; the factory caches nothing.
    return newInstance(storyServiceProvider.get());
  }

  public static StoryRemoteDataSourceImpl_Factory create(
      Provider<StoryService> storyServiceProvider) {
    return new StoryRemoteDataSourceImpl_Factory(storyServiceProvider);
  }

  /**
   * Direct construction from a service already in hand.
   */
  public static StoryRemoteDataSourceImpl newInstance(StoryService storyService) {
    return new StoryRemoteDataSourceImpl(storyService);
  }
}
