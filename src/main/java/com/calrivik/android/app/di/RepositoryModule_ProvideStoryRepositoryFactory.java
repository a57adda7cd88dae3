/*
 * Builds a StoryRepository from a DataStoreHelper through RepositoryModule.INSTANCE. The
 * DataStoreHelper Provider is held from construction and read on each get(), and its value goes to
 * the static provide method. create() and the constructor are interchangeable, since both just
 * wrap the Provider.
 */
package com.calrivik.android.app.di;

import com.calrivik.android.data.local.DataStoreHelper;
import com.calrivik.android.domain.repository.StoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton is scope metadata only; this class caches nothing between get() calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideStoryRepositoryFactory implements Factory<StoryRepository> {
  public final Provider<DataStoreHelper> dataStoreHelperProvider;

  public RepositoryModule_ProvideStoryRepositoryFactory(
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    this.dataStoreHelperProvider = dataStoreHelperProvider;
  }

  @Override
  public StoryRepository get() {
    return provideStoryRepository(dataStoreHelperProvider.get());
  }

  public static RepositoryModule_ProvideStoryRepositoryFactory create(
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    return new RepositoryModule_ProvideStoryRepositoryFactory(dataStoreHelperProvider);
  }

  /**
   * If the module method returns null, checkNotNullFromProvides throws NullPointerException
   * instead of returning it.
   */
  public static StoryRepository provideStoryRepository(DataStoreHelper dataStoreHelper) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideStoryRepository(dataStoreHelper));
  }
}
