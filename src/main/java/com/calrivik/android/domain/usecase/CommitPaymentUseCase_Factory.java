/*
 * Builds CommitPaymentUseCase objects for Dagger from two held providers, one for the repository
 * and one for StringProvider, resolving both only when get() runs. create() wraps the providers in
 * a factory, and newInstance() calls the constructor directly, which lets code outside the graph
 * build the same object.
 */
package com.calrivik.android.domain.usecase;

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
public final class CommitPaymentUseCase_Factory implements Factory<CommitPaymentUseCase> {
  private final Provider<RioRepository> rioRepositoryProvider;

  private final Provider<StringProvider> stringProvider;

  public CommitPaymentUseCase_Factory(Provider<RioRepository> rioRepositoryProvider,
      Provider<StringProvider> stringProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public CommitPaymentUseCase get() {
    // Java evaluates arguments left to right, so the repository is fetched before the string
    // provider; the argument order must match the constructor's parameter order.
    return newInstance(rioRepositoryProvider.get(), stringProvider.get());
  }

  public static CommitPaymentUseCase_Factory create(
      Provider<RioRepository> rioRepositoryProvider, Provider<StringProvider> stringProvider) {
    return new CommitPaymentUseCase_Factory(rioRepositoryProvider, stringProvider);
  }

  public static CommitPaymentUseCase newInstance(RioRepository rioRepository,
      StringProvider stringProvider) {
    return new CommitPaymentUseCase(rioRepository, stringProvider);
  }
}
