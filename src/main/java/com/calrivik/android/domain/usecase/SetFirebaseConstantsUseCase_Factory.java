/*
 * Creates SetFirebaseConstantsUseCase objects for Dagger; their only dependency is a Gson instance
 * taken from a stored Provider. get() resolves the provider and passes the Gson to newInstance.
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
public final class SetFirebaseConstantsUseCase_Factory implements Factory<SetFirebaseConstantsUseCase> {
  private final Provider<Gson> gsonProvider;

  public SetFirebaseConstantsUseCase_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SetFirebaseConstantsUseCase get() {
    // Gson is fetched from the provider on each call, and each call builds a new use case around
    // it.
    return newInstance(gsonProvider.get());
  }

  public static SetFirebaseConstantsUseCase_Factory create(Provider<Gson> gsonProvider) {
    return new SetFirebaseConstantsUseCase_Factory(gsonProvider);
  }

  public static SetFirebaseConstantsUseCase newInstance(Gson gson) {
    return new SetFirebaseConstantsUseCase(gson);
  }
}
