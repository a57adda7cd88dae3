/*
 * Builds DeleteAccountReasonListViewModel instances for Dagger. get() pulls an AccountRepository
 * from the held provider and hands it to newInstance, which calls the view model's constructor.
 * create() only wraps a provider in a new factory, and newInstance can be called directly when a
 * repository is already at hand.
 */
package com.cyrizo.a101.app.ui.deleteaccount.reasonlist;

import com.cyrizo.a101.app.data.repository.AccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class DeleteAccountReasonListViewModel_Factory implements Factory<DeleteAccountReasonListViewModel> {
  public final Provider<AccountRepository> repositoryProvider;

  public DeleteAccountReasonListViewModel_Factory(
      Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteAccountReasonListViewModel get() {
    // The repository is looked up again on each get(), so each new view model receives whatever
    // instance the provider yields at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteAccountReasonListViewModel_Factory create(
      Provider<AccountRepository> repositoryProvider) {
    return new DeleteAccountReasonListViewModel_Factory(repositoryProvider);
  }

  public static DeleteAccountReasonListViewModel newInstance(AccountRepository repository) {
    return new DeleteAccountReasonListViewModel(repository);
  }
}
