/*
 * Builds CraftgateWebViewMediator objects from a Gson instance supplied through a Provider,
 * fetching the Gson only when get() is called rather than when the factory is made.
 */
package com.calrivik.android.domain.usecase;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CraftgateWebViewMediator_Factory implements Factory<CraftgateWebViewMediator> {
  private final Provider<Gson> gsonProvider;

  public CraftgateWebViewMediator_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CraftgateWebViewMediator get() {
    // Reusing newInstance() keeps construction through the graph identical to direct construction.
    return newInstance(gsonProvider.get());
  }

  public static CraftgateWebViewMediator_Factory create(Provider<Gson> gsonProvider) {
    return new CraftgateWebViewMediator_Factory(gsonProvider);
  }

  public static CraftgateWebViewMediator newInstance(Gson gson) {
    return new CraftgateWebViewMediator(gson);
  }
}
