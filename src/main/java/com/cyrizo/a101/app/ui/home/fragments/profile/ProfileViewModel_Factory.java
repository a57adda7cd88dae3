/*
 * Builds ProfileViewModel instances for Dagger from a preference helper and an account repository.
 * get() takes a value from each provider on every call and hands them to newInstance(), so each
 * call constructs a new view model. create() only stores the providers.
 */
package com.cyrizo.a101.app.ui.home.fragments.profile;

import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp;
import com.cyrizo.a101.app.data.repository.AccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  public final Provider<PreferenceHelperImp> preferenceHelperProvider;

  public final Provider<AccountRepository> accountRepositoryProvider;

  public ProfileViewModel_Factory(Provider<PreferenceHelperImp> preferenceHelperProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Providers are read in constructor order: preference helper first, then account repository.
    return newInstance(preferenceHelperProvider.get(), accountRepositoryProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<PreferenceHelperImp> preferenceHelperProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new ProfileViewModel_Factory(preferenceHelperProvider, accountRepositoryProvider);
  }

  // Static, so code that already holds both dependencies can build the view model without
  // providers.
  public static ProfileViewModel newInstance(PreferenceHelperImp preferenceHelper,
      AccountRepository accountRepository) {
    return new ProfileViewModel(preferenceHelper, accountRepository);
  }
}
