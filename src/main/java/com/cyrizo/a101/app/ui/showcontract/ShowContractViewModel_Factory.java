/*
 * Creates ShowContractViewModel by resolving a ConsentRepository and a PreferenceHelperImp from
 * their providers and passing them to its constructor. get adds no field-injection step, unlike
 * RegisterCompleteViewModel_Factory, so get and newInstance build the object the same way.
 */
package com.cyrizo.a101.app.ui.showcontract;

import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp;
import com.cyrizo.a101.app.data.repository.ConsentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ShowContractViewModel_Factory implements Factory<ShowContractViewModel> {
  private final Provider<ConsentRepository> consentRepositoryProvider;

  private final Provider<PreferenceHelperImp> preferenceHelperProvider;

  public ShowContractViewModel_Factory(Provider<ConsentRepository> consentRepositoryProvider,
      Provider<PreferenceHelperImp> preferenceHelperProvider) {
    this.consentRepositoryProvider = consentRepositoryProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public ShowContractViewModel get() {
    // Both providers are asked again on every call, so any sharing of these dependencies comes
    // from how the providers are scoped.
    return newInstance(consentRepositoryProvider.get(), preferenceHelperProvider.get());
  }

  public static ShowContractViewModel_Factory create(
      Provider<ConsentRepository> consentRepositoryProvider,
      Provider<PreferenceHelperImp> preferenceHelperProvider) {
    // Only stores the providers; nothing is resolved until get() runs.
    return new ShowContractViewModel_Factory(consentRepositoryProvider, preferenceHelperProvider);
  }

  public static ShowContractViewModel newInstance(ConsentRepository consentRepository,
      PreferenceHelperImp preferenceHelper) {
    return new ShowContractViewModel(consentRepository, preferenceHelper);
  }
}
