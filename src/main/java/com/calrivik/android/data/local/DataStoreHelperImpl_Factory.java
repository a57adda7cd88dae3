/*
 * Dagger factory that builds DataStoreHelperImpl from a Context and a Gson instance, each taken
 * from its own Provider. Its metadata declares singleton scope and an application-context
 * qualifier, yet get does no caching: on every call it reads the context provider first, then the
 * Gson provider, and runs the constructor. create only stores the two providers, while newInstance
 * skips providers for callers that already hold both objects.
 */
package com.calrivik.android.data.local;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataStoreHelperImpl_Factory implements Factory<DataStoreHelperImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public DataStoreHelperImpl_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DataStoreHelperImpl get() {
    // Both providers are read on every call, so each new helper gets whatever Context and Gson
    // they return at that moment.
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static DataStoreHelperImpl_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new DataStoreHelperImpl_Factory(contextProvider, gsonProvider);
  }

  public static DataStoreHelperImpl newInstance(Context context, Gson gson) {
    return new DataStoreHelperImpl(context, gson);
  }
}
