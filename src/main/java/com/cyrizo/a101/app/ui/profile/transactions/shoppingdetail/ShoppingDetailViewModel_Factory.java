/*
 * Builds the shopping-detail view model from a TransactionHistoryRepository. get() takes a
 * repository from the stored provider for each new view model, while newInstance() builds one from
 * a repository supplied directly.
 */
package com.cyrizo.a101.app.ui.profile.transactions.shoppingdetail;

import com.cyrizo.a101.app.data.repository.TransactionHistoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShoppingDetailViewModel_Factory implements Factory<ShoppingDetailViewModel> {
  /**
   * Asked again on every get(); whether the same repository comes back depends on how the
   * repository is bound.
   */
  public final Provider<TransactionHistoryRepository> providerProvider;

  public ShoppingDetailViewModel_Factory(Provider<TransactionHistoryRepository> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ShoppingDetailViewModel get() {
    // Each call creates a new view model around whatever repository the provider yields at that
    // moment.
    return newInstance(providerProvider.get());
  }

  /**
   * Unlike the bill factory, this returns a new factory on every call, because each one keeps its
   * own provider.
   */
  public static ShoppingDetailViewModel_Factory create(
      Provider<TransactionHistoryRepository> providerProvider) {
    return new ShoppingDetailViewModel_Factory(providerProvider);
  }

  /**
   * Constructs the view model directly, for callers that already hold a repository.
   */
  public static ShoppingDetailViewModel newInstance(TransactionHistoryRepository provider) {
    return new ShoppingDetailViewModel(provider);
  }
}
