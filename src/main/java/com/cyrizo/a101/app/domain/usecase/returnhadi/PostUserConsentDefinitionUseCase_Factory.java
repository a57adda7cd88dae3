/*
 * Creates PostUserConsentDefinitionUseCase objects that need two collaborators, an
 * AccountRepository and a PreferenceHelperImp, each kept as a provider. get() resolves both
 * providers per call and passes them to newInstance() in that order, which matches the use case
 * constructor's parameter order.
 */
package com.cyrizo.a101.app.domain.usecase.returnhadi;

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
    "rawtypes"
})
public final class PostUserConsentDefinitionUseCase_Factory implements Factory<PostUserConsentDefinitionUseCase> {
  public final Provider<AccountRepository> accountRepositoryProvider;

  public final Provider<PreferenceHelperImp> preferenceHelperProvider;

  public PostUserConsentDefinitionUseCase_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<PreferenceHelperImp> preferenceHelperProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public PostUserConsentDefinitionUseCase get() {
    // Both providers are resolved on every call, the repository first and then the preference
    // helper.
    return newInstance(accountRepositoryProvider.get(), preferenceHelperProvider.get());
  }

  // Argument order must match the constructor: repository provider first, preference helper
  // provider second.
  public static PostUserConsentDefinitionUseCase_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<PreferenceHelperImp> preferenceHelperProvider) {
    return new PostUserConsentDefinitionUseCase_Factory(accountRepositoryProvider, preferenceHelperProvider);
  }

  // Direct construction path when both collaborators are already available.
  public static PostUserConsentDefinitionUseCase newInstance(
      AccountRepository accountRepository, PreferenceHelperImp preferenceHelper) {
    return new PostUserConsentDefinitionUseCase(accountRepository, preferenceHelper);
  }
}
