/*
 * Builds GetGiftCardBalanceUseCase objects from two dependencies held as providers, a
 * RioRepository and a FirebaseAnalyticsHelper. get() resolves the repository first and the
 * analytics helper second. newInstance then passes both, in that order, to the use case
 * constructor. create() and the constructor only store the providers and do no lookup.
 */
package com.calrivik.android.domain.usecase;

import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;
import com.calrivik.android.domain.repository.RioRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("unchecked")
public final class GetGiftCardBalanceUseCase_Factory implements Factory<GetGiftCardBalanceUseCase> {
  private final Provider<RioRepository> rioRepositoryProvider;

  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  /**
   * Neither provider is checked here; a null one fails with a NullPointerException when get()
   * first dereferences it.
   */
  public GetGiftCardBalanceUseCase_Factory(Provider<RioRepository> rioRepositoryProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  @Override
  public GetGiftCardBalanceUseCase get() {
    return newInstance(rioRepositoryProvider.get(), firebaseAnalyticsHelperProvider.get());
  }

  public static GetGiftCardBalanceUseCase_Factory create(
      Provider<RioRepository> rioRepositoryProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new GetGiftCardBalanceUseCase_Factory(rioRepositoryProvider, firebaseAnalyticsHelperProvider);
  }

  /**
   * Direct construction path for callers that already have both objects.
   */
  public static GetGiftCardBalanceUseCase newInstance(RioRepository rioRepository,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    return new GetGiftCardBalanceUseCase(rioRepository, firebaseAnalyticsHelper);
  }
}
