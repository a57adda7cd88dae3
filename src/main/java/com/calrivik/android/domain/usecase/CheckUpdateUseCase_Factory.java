/*
 * Gives Dagger a way to build CheckUpdateUseCase. Its single Gson dependency is pulled from a
 * stored provider inside get and passed to the constructor.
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
public final class CheckUpdateUseCase_Factory implements Factory<CheckUpdateUseCase> {
  private final Provider<Gson> gsonProvider;

  public CheckUpdateUseCase_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CheckUpdateUseCase get() {
    // Returns a new use case on each call; whether the Gson instance is shared is decided by the
    // provider.
    return newInstance(gsonProvider.get());
  }

  /**
   * Wraps the Gson provider without resolving it.
   */
  public static CheckUpdateUseCase_Factory create(Provider<Gson> gsonProvider) {
    return new CheckUpdateUseCase_Factory(gsonProvider);
  }

  /**
   * Constructs the use case directly from a Gson instance the caller already has.
   */
  public static CheckUpdateUseCase newInstance(Gson gson) {
    return new CheckUpdateUseCase(gson);
  }
}
