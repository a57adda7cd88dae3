/*
 * Builds GiftCardViewModel instances from four providers: two gift card balance use cases, a
 * StringProvider and a DataStoreHelper. create() wraps the providers, and get() resolves all four
 * and hands them to newInstance(), the one call site of the constructor.
 */
package com.calrivik.android.ui.compose.dashboard.giftcard;

import com.calrivik.android.common.provider.StringProvider;
import com.calrivik.android.data.local.DataStoreHelper;
import com.calrivik.android.domain.usecase.CheckGiftCardBalanceUseCase;
import com.calrivik.android.domain.usecase.GetGiftCardBalanceUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GiftCardViewModel_Factory implements Factory<GiftCardViewModel> {
  /**
   * Each provider field is read again on every get(), so this factory caches no dependency itself.
   */
  public final Provider<CheckGiftCardBalanceUseCase> checkGiftCardBalanceUseCaseProvider;

  public final Provider<GetGiftCardBalanceUseCase> getGiftCardBalanceUseCaseProvider;

  public final Provider<StringProvider> stringProvider;

  public final Provider<DataStoreHelper> dataStoreHelperProvider;

  /**
   * Stores the providers without calling them. Nothing is resolved until get(), so a dependency
   * that fails to build only shows up then.
   */
  public GiftCardViewModel_Factory(
      Provider<CheckGiftCardBalanceUseCase> checkGiftCardBalanceUseCaseProvider,
      Provider<GetGiftCardBalanceUseCase> getGiftCardBalanceUseCaseProvider,
      Provider<StringProvider> stringProvider, Provider<DataStoreHelper> dataStoreHelperProvider) {
    this.checkGiftCardBalanceUseCaseProvider = checkGiftCardBalanceUseCaseProvider;
    this.getGiftCardBalanceUseCaseProvider = getGiftCardBalanceUseCaseProvider;
    this.stringProvider = stringProvider;
    this.dataStoreHelperProvider = dataStoreHelperProvider;
  }

  @Override
  public GiftCardViewModel get() {
    // Resolves the providers in declaration order (check use case, get use case, strings, data
    // store) and passes them by position. Each call yields a new ViewModel.
    return newInstance(checkGiftCardBalanceUseCaseProvider.get(), getGiftCardBalanceUseCaseProvider.get(), stringProvider.get(), dataStoreHelperProvider.get());
  }

  public static GiftCardViewModel_Factory create(
      Provider<CheckGiftCardBalanceUseCase> checkGiftCardBalanceUseCaseProvider,
      Provider<GetGiftCardBalanceUseCase> getGiftCardBalanceUseCaseProvider,
      Provider<StringProvider> stringProvider, Provider<DataStoreHelper> dataStoreHelperProvider) {
    return new GiftCardViewModel_Factory(checkGiftCardBalanceUseCaseProvider, getGiftCardBalanceUseCaseProvider, stringProvider, dataStoreHelperProvider);
  }

  /**
   * Lets callers build the ViewModel from dependencies they have already resolved, without going
   * through providers.
   */
  public static GiftCardViewModel newInstance(
      CheckGiftCardBalanceUseCase checkGiftCardBalanceUseCase,
      GetGiftCardBalanceUseCase getGiftCardBalanceUseCase, StringProvider stringProvider,
      DataStoreHelper dataStoreHelper) {
    return new GiftCardViewModel(checkGiftCardBalanceUseCase, getGiftCardBalanceUseCase, stringProvider, dataStoreHelper);
  }
}
