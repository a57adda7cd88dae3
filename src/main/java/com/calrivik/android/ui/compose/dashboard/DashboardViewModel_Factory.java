/*
 * Builds DashboardViewModel objects from fifteen injected providers. The constructor and create()
 * only store the providers. get() resolves each one in constructor order and passes the results to
 * newInstance(), which calls the view model constructor, so every get() produces a new view model.
 * newInstance() can also be used directly with objects already in hand. The dependency list
 * overlaps A101HadiViewModel_Factory's in several types but in a different order.
 */
package com.calrivik.android.ui.compose.dashboard;

import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;
import com.calrivik.android.data.local.DataStoreHelper;
import com.calrivik.android.domain.repository.RioRepository;
import com.calrivik.android.domain.usecase.GetGeneralInfoUseCase;
import com.calrivik.android.domain.usecase.GetPolicyDetailUseCase;
import com.calrivik.android.domain.usecase.GetSelectedAddressUseCase;
import com.calrivik.android.domain.usecase.LocateWithChannelsUseCase;
import com.calrivik.android.domain.usecase.SetAgreementReadUseCase;
import com.calrivik.android.domain.usecase.UpsertFavoriteUseCase;
import com.calrivik.android.domain.usecase.getuserfavorites.GetUserFavoritesUseCase;
import com.calrivik.android.domain.usecase.plus.GetHadiDashboardPropertiesUseCase;
import com.calrivik.android.domain.usecase.plus.GetPlusTokenUseCase;
import com.calrivik.android.domain.usecase.superapp.GetAgreementPolicyUseCase;
import com.calrivik.android.domain.usecase.superapp.GetDashboardUseCase;
import com.calrivik.android.domain.usecase.superapp.SubscribeBannerUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  /**
   * There is one provider per view-model constructor parameter, fifteen in all, in that
   * constructor's order. The field list, constructor, create(), get() and newInstance() must keep
   * that order aligned by position.
   */
  public final Provider<RioRepository> rioRepositoryProvider;

  public final Provider<GetDashboardUseCase> getDashboardUseCaseProvider;

  public final Provider<SubscribeBannerUseCase> subscribeBannerUseCaseProvider;

  public final Provider<GetAgreementPolicyUseCase> getAgreementPolicyUseCaseProvider;

  public final Provider<GetUserFavoritesUseCase> getUserFavoritesUseCaseProvider;

  public final Provider<UpsertFavoriteUseCase> upsertFavoriteUseCaseProvider;

  /**
   * FirebaseAnalyticsHelper is the seventh argument here but the eighth in
   * A101HadiViewModel_Factory. Argument lists cannot be copied between the two factories by
   * position.
   */
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public final Provider<DataStoreHelper> dataStoreHelperProvider;

  /**
   * GetPlusTokenUseCase sits ninth here and fourth in A101HadiViewModel_Factory. Likewise
   * RioRepository is first here and third there.
   */
  public final Provider<GetPlusTokenUseCase> getPlusTokenUseCaseProvider;

  public final Provider<LocateWithChannelsUseCase> locateWithChannelsUseCaseProvider;

  public final Provider<GetSelectedAddressUseCase> getSelectedAddressUseCaseProvider;

  public final Provider<GetHadiDashboardPropertiesUseCase> getHadiDashboardPropertiesUseCaseProvider;

  public final Provider<GetGeneralInfoUseCase> getGeneralInfoUseCaseProvider;

  public final Provider<GetPolicyDetailUseCase> getPolicyDetailUseCaseProvider;

  public final Provider<SetAgreementReadUseCase> setAgreementReadUseCaseProvider;

  /**
   * Stores the providers without calling them or checking for null. A null provider only surfaces
   * as a NullPointerException when get() reaches it.
   */
  public DashboardViewModel_Factory(Provider<RioRepository> rioRepositoryProvider,
      Provider<GetDashboardUseCase> getDashboardUseCaseProvider,
      Provider<SubscribeBannerUseCase> subscribeBannerUseCaseProvider,
      Provider<GetAgreementPolicyUseCase> getAgreementPolicyUseCaseProvider,
      Provider<GetUserFavoritesUseCase> getUserFavoritesUseCaseProvider,
      Provider<UpsertFavoriteUseCase> upsertFavoriteUseCaseProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider,
      Provider<GetPlusTokenUseCase> getPlusTokenUseCaseProvider,
      Provider<LocateWithChannelsUseCase> locateWithChannelsUseCaseProvider,
      Provider<GetSelectedAddressUseCase> getSelectedAddressUseCaseProvider,
      Provider<GetHadiDashboardPropertiesUseCase> getHadiDashboardPropertiesUseCaseProvider,
      Provider<GetGeneralInfoUseCase> getGeneralInfoUseCaseProvider,
      Provider<GetPolicyDetailUseCase> getPolicyDetailUseCaseProvider,
      Provider<SetAgreementReadUseCase> setAgreementReadUseCaseProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
    this.getDashboardUseCaseProvider = getDashboardUseCaseProvider;
    this.subscribeBannerUseCaseProvider = subscribeBannerUseCaseProvider;
    this.getAgreementPolicyUseCaseProvider = getAgreementPolicyUseCaseProvider;
    this.getUserFavoritesUseCaseProvider = getUserFavoritesUseCaseProvider;
    this.upsertFavoriteUseCaseProvider = upsertFavoriteUseCaseProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.dataStoreHelperProvider = dataStoreHelperProvider;
    this.getPlusTokenUseCaseProvider = getPlusTokenUseCaseProvider;
    this.locateWithChannelsUseCaseProvider = locateWithChannelsUseCaseProvider;
    this.getSelectedAddressUseCaseProvider = getSelectedAddressUseCaseProvider;
    this.getHadiDashboardPropertiesUseCaseProvider = getHadiDashboardPropertiesUseCaseProvider;
    this.getGeneralInfoUseCaseProvider = getGeneralInfoUseCaseProvider;
    this.getPolicyDetailUseCaseProvider = getPolicyDetailUseCaseProvider;
    this.setAgreementReadUseCaseProvider = setAgreementReadUseCaseProvider;
  }

  /**
   * Resolves every dependency on each call. Arguments are evaluated left to right, so
   * RioRepository is requested first and SetAgreementReadUseCase last. A provider that throws
   * stops the remaining requests, no view model is created, and the exception propagates to the
   * caller.
   */
  @Override
  public DashboardViewModel get() {
    // Example: three get() calls make forty-five provider requests, fifteen each, and return three
    // separate view model objects.
    return newInstance(rioRepositoryProvider.get(), getDashboardUseCaseProvider.get(), subscribeBannerUseCaseProvider.get(), getAgreementPolicyUseCaseProvider.get(), getUserFavoritesUseCaseProvider.get(), upsertFavoriteUseCaseProvider.get(), firebaseAnalyticsHelperProvider.get(), dataStoreHelperProvider.get(), getPlusTokenUseCaseProvider.get(), locateWithChannelsUseCaseProvider.get(), getSelectedAddressUseCaseProvider.get(), getHadiDashboardPropertiesUseCaseProvider.get(), getGeneralInfoUseCaseProvider.get(), getPolicyDetailUseCaseProvider.get(), setAgreementReadUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor with no caching. Each call yields a new factory over the
   * given providers.
   */
  public static DashboardViewModel_Factory create(Provider<RioRepository> rioRepositoryProvider,
      Provider<GetDashboardUseCase> getDashboardUseCaseProvider,
      Provider<SubscribeBannerUseCase> subscribeBannerUseCaseProvider,
      Provider<GetAgreementPolicyUseCase> getAgreementPolicyUseCaseProvider,
      Provider<GetUserFavoritesUseCase> getUserFavoritesUseCaseProvider,
      Provider<UpsertFavoriteUseCase> upsertFavoriteUseCaseProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider,
      Provider<GetPlusTokenUseCase> getPlusTokenUseCaseProvider,
      Provider<LocateWithChannelsUseCase> locateWithChannelsUseCaseProvider,
      Provider<GetSelectedAddressUseCase> getSelectedAddressUseCaseProvider,
      Provider<GetHadiDashboardPropertiesUseCase> getHadiDashboardPropertiesUseCaseProvider,
      Provider<GetGeneralInfoUseCase> getGeneralInfoUseCaseProvider,
      Provider<GetPolicyDetailUseCase> getPolicyDetailUseCaseProvider,
      Provider<SetAgreementReadUseCase> setAgreementReadUseCaseProvider) {
    return new DashboardViewModel_Factory(rioRepositoryProvider, getDashboardUseCaseProvider, subscribeBannerUseCaseProvider, getAgreementPolicyUseCaseProvider, getUserFavoritesUseCaseProvider, upsertFavoriteUseCaseProvider, firebaseAnalyticsHelperProvider, dataStoreHelperProvider, getPlusTokenUseCaseProvider, locateWithChannelsUseCaseProvider, getSelectedAddressUseCaseProvider, getHadiDashboardPropertiesUseCaseProvider, getGeneralInfoUseCaseProvider, getPolicyDetailUseCaseProvider, setAgreementReadUseCaseProvider);
  }

  /**
   * Accepts resolved objects instead of providers. Because all fifteen parameter types are
   * distinct, a misordered call fails to compile rather than passing a dependency into the wrong
   * slot.
   */
  public static DashboardViewModel newInstance(RioRepository rioRepository,
      GetDashboardUseCase getDashboardUseCase, SubscribeBannerUseCase subscribeBannerUseCase,
      GetAgreementPolicyUseCase getAgreementPolicyUseCase,
      GetUserFavoritesUseCase getUserFavoritesUseCase,
      UpsertFavoriteUseCase upsertFavoriteUseCase,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper, DataStoreHelper dataStoreHelper,
      GetPlusTokenUseCase getPlusTokenUseCase,
      LocateWithChannelsUseCase locateWithChannelsUseCase,
      GetSelectedAddressUseCase getSelectedAddressUseCase,
      GetHadiDashboardPropertiesUseCase getHadiDashboardPropertiesUseCase,
      GetGeneralInfoUseCase getGeneralInfoUseCase, GetPolicyDetailUseCase getPolicyDetailUseCase,
      SetAgreementReadUseCase setAgreementReadUseCase) {
    // A fresh view model is constructed on every call. This list must track the DashboardViewModel
    // constructor's parameter order.
    return new DashboardViewModel(rioRepository, getDashboardUseCase, subscribeBannerUseCase, getAgreementPolicyUseCase, getUserFavoritesUseCase, upsertFavoriteUseCase, firebaseAnalyticsHelper, dataStoreHelper, getPlusTokenUseCase, locateWithChannelsUseCase, getSelectedAddressUseCase, getHadiDashboardPropertiesUseCase, getGeneralInfoUseCase, getPolicyDetailUseCase, setAgreementReadUseCase);
  }
}
