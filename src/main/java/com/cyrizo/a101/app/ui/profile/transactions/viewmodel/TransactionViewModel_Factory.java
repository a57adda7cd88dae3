/*
 * Builds TransactionViewModel instances for the dependency graph. The constructor, or the static
 * create, stores providers for the transaction history repository, the shopping history repository
 * and the preference helper. get() draws one value from each provider and passes them to
 * newInstance, which calls the view model's constructor.
 */
package com.cyrizo.a101.app.ui.profile.transactions.viewmodel;

import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp;
import com.cyrizo.a101.app.data.repository.ShoppingHistoryRepository;
import com.cyrizo.a101.app.data.repository.TransactionHistoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransactionViewModel_Factory implements Factory<TransactionViewModel> {
  public final Provider<TransactionHistoryRepository> transactionRepositoryProvider;

  public final Provider<ShoppingHistoryRepository> shoppingRepositoryProvider;

  public final Provider<PreferenceHelperImp> preferenceHelperProvider;

  public TransactionViewModel_Factory(
      Provider<TransactionHistoryRepository> transactionRepositoryProvider,
      Provider<ShoppingHistoryRepository> shoppingRepositoryProvider,
      Provider<PreferenceHelperImp> preferenceHelperProvider) {
    this.transactionRepositoryProvider = transactionRepositoryProvider;
    this.shoppingRepositoryProvider = shoppingRepositoryProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public TransactionViewModel get() {
    // Runs on each request, so every call returns a new view model. Whether the repositories
    // inside it are shared depends on how their providers are scoped.
    return newInstance(transactionRepositoryProvider.get(), shoppingRepositoryProvider.get(), preferenceHelperProvider.get());
  }

  public static TransactionViewModel_Factory create(
      Provider<TransactionHistoryRepository> transactionRepositoryProvider,
      Provider<ShoppingHistoryRepository> shoppingRepositoryProvider,
      Provider<PreferenceHelperImp> preferenceHelperProvider) {
    return new TransactionViewModel_Factory(transactionRepositoryProvider, shoppingRepositoryProvider, preferenceHelperProvider);
  }

  /**
   * Static so that callers already holding the three dependencies can build the view model without
   * any providers.
   */
  public static TransactionViewModel newInstance(TransactionHistoryRepository transactionRepository,
      ShoppingHistoryRepository shoppingRepository, PreferenceHelperImp preferenceHelper) {
    return new TransactionViewModel(transactionRepository, shoppingRepository, preferenceHelper);
  }
}
