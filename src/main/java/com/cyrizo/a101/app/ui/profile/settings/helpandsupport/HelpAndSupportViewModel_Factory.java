/*
 * Dagger factory that builds HelpAndSupportViewModel from two providers, one for the preference
 * helper and one for the FAQ repository. get takes a value from each provider on every call and
 * passes both to newInstance, which is the only place here that calls the constructor. create is
 * the static way to build the factory itself from the two providers.
 */
package com.cyrizo.a101.app.ui.profile.settings.helpandsupport;

import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp;
import com.cyrizo.a101.app.data.repository.FaqRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HelpAndSupportViewModel_Factory implements Factory<HelpAndSupportViewModel> {
  public final Provider<PreferenceHelperImp> preferenceHelperProvider;

  public final Provider<FaqRepository> faqRepositoryProvider;

  public HelpAndSupportViewModel_Factory(Provider<PreferenceHelperImp> preferenceHelperProvider,
      Provider<FaqRepository> faqRepositoryProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.faqRepositoryProvider = faqRepositoryProvider;
  }

  @Override
  public HelpAndSupportViewModel get() {
    // Arguments are fetched in constructor order, the preference helper first and then the
    // repository.
    return newInstance(preferenceHelperProvider.get(), faqRepositoryProvider.get());
  }

  public static HelpAndSupportViewModel_Factory create(
      Provider<PreferenceHelperImp> preferenceHelperProvider,
      Provider<FaqRepository> faqRepositoryProvider) {
    return new HelpAndSupportViewModel_Factory(preferenceHelperProvider, faqRepositoryProvider);
  }

  public static HelpAndSupportViewModel newInstance(PreferenceHelperImp preferenceHelper,
      FaqRepository faqRepository) {
    return new HelpAndSupportViewModel(preferenceHelper, faqRepository);
  }
}
