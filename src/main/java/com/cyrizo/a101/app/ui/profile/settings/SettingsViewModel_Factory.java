/*
 * Builds SettingsViewModel instances from two providers, a preference helper and an account
 * repository. create only stores the providers, and get resolves both and passes them to
 * newInstance, the constructor call both paths share.
 */
package com.cyrizo.a101.app.ui.profile.settings;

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
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  public final Provider<PreferenceHelperImp> preferenceHelperProvider;

  public final Provider<AccountRepository> accountRepositoryProvider;

  public SettingsViewModel_Factory(Provider<PreferenceHelperImp> preferenceHelperProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Each call asks both providers again, so whether instances are shared depends on how those
    // providers are scoped.
    return newInstance(preferenceHelperProvider.get(), accountRepositoryProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<PreferenceHelperImp> preferenceHelperProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new SettingsViewModel_Factory(preferenceHelperProvider, accountRepositoryProvider);
  }

  /**
   * Static, so callers that already hold both dependencies can construct the view model without a
   * factory.
   */
  public static SettingsViewModel newInstance(PreferenceHelperImp preferenceHelper,
      AccountRepository accountRepository) {
    return new SettingsViewModel(preferenceHelper, accountRepository);
  }
}
