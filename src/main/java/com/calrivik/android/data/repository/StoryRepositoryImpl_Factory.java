/*
 * Produces StoryRepositoryImpl objects for Dagger from two providers, one for DataStoreHelper and
 * one for Gson. Each get call resolves both and hands them to newInstance, which calls the
 * repository constructor, so every call yields a new repository built from whatever instances the
 * providers return.
 */
package com.calrivik.android.data.repository;

import com.calrivik.android.data.local.DataStoreHelper;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoryRepositoryImpl_Factory implements Factory<StoryRepositoryImpl> {
  private final Provider<DataStoreHelper> dataStoreHelperProvider;

  private final Provider<Gson> gsonProvider;

  public StoryRepositoryImpl_Factory(Provider<DataStoreHelper> dataStoreHelperProvider,
      Provider<Gson> gsonProvider) {
    this.dataStoreHelperProvider = dataStoreHelperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public StoryRepositoryImpl get() {
    // Following Java's left-to-right argument evaluation, the data store helper provider is asked
    // first and then the Gson provider. If the first throws, the second is never called.
    return newInstance(dataStoreHelperProvider.get(), gsonProvider.get());
  }

  public static StoryRepositoryImpl_Factory create(
      Provider<DataStoreHelper> dataStoreHelperProvider, Provider<Gson> gsonProvider) {
    return new StoryRepositoryImpl_Factory(dataStoreHelperProvider, gsonProvider);
  }

  public static StoryRepositoryImpl newInstance(DataStoreHelper dataStoreHelper, Gson gson) {
    return new StoryRepositoryImpl(dataStoreHelper, gson);
  }
}
