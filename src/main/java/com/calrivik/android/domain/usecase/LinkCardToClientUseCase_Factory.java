/*
 * Creates LinkCardToClientUseCase objects for Dagger from two providers, one for
 * MasterPassProvider and one for StringProvider. Both providers are kept as given and resolved
 * only when get() runs. newInstance then passes the two values to the use case constructor in the
 * same order.
 */
package com.calrivik.android.domain.usecase;

import com.calrivik.android.common.provider.MasterPassProvider;
import com.calrivik.android.common.provider.StringProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LinkCardToClientUseCase_Factory implements Factory<LinkCardToClientUseCase> {
  private final Provider<MasterPassProvider> masterPassProvider;

  private final Provider<StringProvider> stringProvider;

  public LinkCardToClientUseCase_Factory(Provider<MasterPassProvider> masterPassProvider,
      Provider<StringProvider> stringProvider) {
    this.masterPassProvider = masterPassProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public LinkCardToClientUseCase get() {
    // Java evaluates the arguments left to right, so the MasterPassProvider is obtained before the
    // StringProvider on every call.
    return newInstance(masterPassProvider.get(), stringProvider.get());
  }

  public static LinkCardToClientUseCase_Factory create(
      Provider<MasterPassProvider> masterPassProvider, Provider<StringProvider> stringProvider) {
    return new LinkCardToClientUseCase_Factory(masterPassProvider, stringProvider);
  }

  public static LinkCardToClientUseCase newInstance(MasterPassProvider masterPassProvider,
      StringProvider stringProvider) {
    return new LinkCardToClientUseCase(masterPassProvider, stringProvider);
  }
}
