/*
 * Builds PersonalInfoViewModel instances for Dagger. create() only stores the repository provider.
 * get() asks that provider for an AccountRepository on every call and passes it to newInstance,
 * which calls the constructor, so each get() yields a new view model.
 */
package com.cyrizo.a101.app.ui.profile.personalinfo;

import com.cyrizo.a101.app.data.repository.AccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PersonalInfoViewModel_Factory implements Factory<PersonalInfoViewModel> {
  public final Provider<AccountRepository> accountRepositoryProvider;

  public PersonalInfoViewModel_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public PersonalInfoViewModel get() {
    // Whether the repository is shared between view models depends on how the provider is scoped,
    // not on this factory.
    return newInstance(accountRepositoryProvider.get());
  }

  public static PersonalInfoViewModel_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new PersonalInfoViewModel_Factory(accountRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the view model without going through a
   * provider.
   */
  public static PersonalInfoViewModel newInstance(AccountRepository accountRepository) {
    return new PersonalInfoViewModel(accountRepository);
  }
}
