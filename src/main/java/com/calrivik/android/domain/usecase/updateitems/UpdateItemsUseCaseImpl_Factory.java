/*
 * Builds UpdateItemsUseCaseImpl objects for dependency injection from two providers, one for a
 * RioRepository and one for a StringProvider. The constructor and create() only store the
 * providers, and nothing is resolved until get() pulls one value from each and hands both to
 * newInstance(). Callers that already hold both dependencies can call newInstance() directly.
 */
package com.calrivik.android.domain.usecase.updateitems;

import com.calrivik.android.common.provider.StringProvider;
import com.calrivik.android.domain.repository.RioRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateItemsUseCaseImpl_Factory implements Factory<UpdateItemsUseCaseImpl> {
  private final Provider<RioRepository> rioRepositoryProvider;

  private final Provider<StringProvider> stringProvider;

  public UpdateItemsUseCaseImpl_Factory(Provider<RioRepository> rioRepositoryProvider,
      Provider<StringProvider> stringProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public UpdateItemsUseCaseImpl get() {
    // Java evaluates arguments left to right, so the repository is fetched before the string
    // provider. Every call constructs a new use case, because nothing is cached here.
    return newInstance(rioRepositoryProvider.get(), stringProvider.get());
  }

  public static UpdateItemsUseCaseImpl_Factory create(
      Provider<RioRepository> rioRepositoryProvider, Provider<StringProvider> stringProvider) {
    return new UpdateItemsUseCaseImpl_Factory(rioRepositoryProvider, stringProvider);
  }

  public static UpdateItemsUseCaseImpl newInstance(RioRepository rioRepository,
      StringProvider stringProvider) {
    return new UpdateItemsUseCaseImpl(rioRepository, stringProvider);
  }
}
