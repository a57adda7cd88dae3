/*
 * Dagger factory that builds HomeViewModel from seventeen injected providers covering home
 * content, channels, orders, addresses, subscriptions, persona profile and recommendations, item
 * updates and analytics. The constructor and create only store the providers; nothing is resolved
 * until get runs. Each get call asks every provider for a value in declaration order and passes
 * the results by position to newInstance, which calls the HomeViewModel constructor, so every call
 * yields a new view model. newInstance can also be called directly with ready-made dependencies.
 */
package com.calrivik.android.ui.home;

import com.calrivik.android.common.analytics.AnalyticsTracker;
import com.calrivik.android.domain.repository.PersonaRepository;
import com.calrivik.android.domain.repository.RioRepository;
import com.calrivik.android.domain.usecase.GetActiveOrdersUseCase;
import com.calrivik.android.domain.usecase.GetHomeUseCase;
import com.calrivik.android.domain.usecase.GetLastOrderAddressUseCase;
import com.calrivik.android.domain.usecase.GetPersonaRecommendationUseCase;
import com.calrivik.android.domain.usecase.GetPersonaTabbedRecommendationUseCase;
import com.calrivik.android.domain.usecase.GetSelectedAddressUseCase;
import com.calrivik.android.domain.usecase.GetUserStatusUseCase;
import com.calrivik.android.domain.usecase.GetWebHomeUseCase;
import com.calrivik.android.domain.usecase.LocateWithChannelsUseCase;
import com.calrivik.android.domain.usecase.getaddresses.GetAddressesUseCase;
import com.calrivik.android.domain.usecase.initpersona.PersonaSetProfileUseCase;
import com.calrivik.android.domain.usecase.saveselectedaddress.SaveSelectedAddressUseCase;
import com.calrivik.android.domain.usecase.subscriptionmanage.SubscriptionsManageUseCase;
import com.calrivik.android.domain.usecase.updateitems.UpdateItemsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Providers are kept rather than values, so each get call asks the binding again; whether it
   * hands back the same object depends on how that binding is scoped.
   */
  public final Provider<GetHomeUseCase> getHomeUseCaseProvider;

  public final Provider<LocateWithChannelsUseCase> locateWithChannelsUseCaseProvider;

  public final Provider<GetActiveOrdersUseCase> getActiveOrdersUseCaseProvider;

  /**
   * One of two repositories taken directly rather than through a use case; the other is
   * personaRepositoryProvider.
   */
  public final Provider<RioRepository> rioRepositoryProvider;

  public final Provider<GetUserStatusUseCase> getUserStatusUseCaseProvider;

  /**
   * Four address-related providers sit together here and keep that relative order in get, create
   * and newInstance.
   */
  public final Provider<GetAddressesUseCase> getAddressesUseCaseProvider;

  public final Provider<GetLastOrderAddressUseCase> getLastOrderAddressUseCaseProvider;

  public final Provider<GetSelectedAddressUseCase> getSelectedAddressUseCaseProvider;

  public final Provider<SaveSelectedAddressUseCase> saveSelectedAddressUseCaseProvider;

  public final Provider<SubscriptionsManageUseCase> subscriptionsManageUseCaseProvider;

  /**
   * Named setProfile although its type is PersonaSetProfileUseCase; the same short name is used
   * for the constructor and newInstance parameter.
   */
  public final Provider<PersonaSetProfileUseCase> setProfileUseCaseProvider;

  public final Provider<GetWebHomeUseCase> getWebHomeUseCaseProvider;

  public final Provider<UpdateItemsUseCase> updateItemsUseCaseProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<PersonaRepository> personaRepositoryProvider;

  /**
   * The tabbed and plain recommendation use cases are separate types, so swapping them in an
   * argument list is a compile error rather than a silent mix-up.
   */
  public final Provider<GetPersonaTabbedRecommendationUseCase> tabbedRecommendationUseCaseProvider;

  public final Provider<GetPersonaRecommendationUseCase> recommendationUseCaseProvider;

  /**
   * Stores the providers only; calling none of them here keeps factory construction cheap and
   * creates no dependencies until a view model is requested.
   */
  public HomeViewModel_Factory(Provider<GetHomeUseCase> getHomeUseCaseProvider,
      Provider<LocateWithChannelsUseCase> locateWithChannelsUseCaseProvider,
      Provider<GetActiveOrdersUseCase> getActiveOrdersUseCaseProvider,
      Provider<RioRepository> rioRepositoryProvider,
      Provider<GetUserStatusUseCase> getUserStatusUseCaseProvider,
      Provider<GetAddressesUseCase> getAddressesUseCaseProvider,
      Provider<GetLastOrderAddressUseCase> getLastOrderAddressUseCaseProvider,
      Provider<GetSelectedAddressUseCase> getSelectedAddressUseCaseProvider,
      Provider<SaveSelectedAddressUseCase> saveSelectedAddressUseCaseProvider,
      Provider<SubscriptionsManageUseCase> subscriptionsManageUseCaseProvider,
      Provider<PersonaSetProfileUseCase> setProfileUseCaseProvider,
      Provider<GetWebHomeUseCase> getWebHomeUseCaseProvider,
      Provider<UpdateItemsUseCase> updateItemsUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<PersonaRepository> personaRepositoryProvider,
      Provider<GetPersonaTabbedRecommendationUseCase> tabbedRecommendationUseCaseProvider,
      Provider<GetPersonaRecommendationUseCase> recommendationUseCaseProvider) {
    // Each assignment pairs a parameter with the field of the same name; get reads these fields
    // back in the same order.
    this.getHomeUseCaseProvider = getHomeUseCaseProvider;
    this.locateWithChannelsUseCaseProvider = locateWithChannelsUseCaseProvider;
    this.getActiveOrdersUseCaseProvider = getActiveOrdersUseCaseProvider;
    this.rioRepositoryProvider = rioRepositoryProvider;
    this.getUserStatusUseCaseProvider = getUserStatusUseCaseProvider;
    this.getAddressesUseCaseProvider = getAddressesUseCaseProvider;
    this.getLastOrderAddressUseCaseProvider = getLastOrderAddressUseCaseProvider;
    this.getSelectedAddressUseCaseProvider = getSelectedAddressUseCaseProvider;
    this.saveSelectedAddressUseCaseProvider = saveSelectedAddressUseCaseProvider;
    this.subscriptionsManageUseCaseProvider = subscriptionsManageUseCaseProvider;
    this.setProfileUseCaseProvider = setProfileUseCaseProvider;
    this.getWebHomeUseCaseProvider = getWebHomeUseCaseProvider;
    this.updateItemsUseCaseProvider = updateItemsUseCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.personaRepositoryProvider = personaRepositoryProvider;
    this.tabbedRecommendationUseCaseProvider = tabbedRecommendationUseCaseProvider;
    // After this the factory holds no other state, so one instance can serve repeated get calls.
    this.recommendationUseCaseProvider = recommendationUseCaseProvider;
  }

  /**
   * Resolves all seventeen providers on every call: two calls to get mean thirty-four provider
   * lookups and two distinct HomeViewModel instances; if any provider throws, no view model is
   * built.
   */
  @Override
  public HomeViewModel get() {
    // Java evaluates these arguments left to right, so any creation side effects in the bindings
    // happen in this order.
    return newInstance(getHomeUseCaseProvider.get(), locateWithChannelsUseCaseProvider.get(), getActiveOrdersUseCaseProvider.get(), rioRepositoryProvider.get(), getUserStatusUseCaseProvider.get(), getAddressesUseCaseProvider.get(), getLastOrderAddressUseCaseProvider.get(), getSelectedAddressUseCaseProvider.get(), saveSelectedAddressUseCaseProvider.get(), subscriptionsManageUseCaseProvider.get(), setProfileUseCaseProvider.get(), getWebHomeUseCaseProvider.get(), updateItemsUseCaseProvider.get(), analyticsTrackerProvider.get(), personaRepositoryProvider.get(), tabbedRecommendationUseCaseProvider.get(), recommendationUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same parameter order; it returns a fresh factory
   * each time, unlike the no-argument factories that hand out a shared holder instance.
   */
  public static HomeViewModel_Factory create(Provider<GetHomeUseCase> getHomeUseCaseProvider,
      Provider<LocateWithChannelsUseCase> locateWithChannelsUseCaseProvider,
      Provider<GetActiveOrdersUseCase> getActiveOrdersUseCaseProvider,
      Provider<RioRepository> rioRepositoryProvider,
      Provider<GetUserStatusUseCase> getUserStatusUseCaseProvider,
      Provider<GetAddressesUseCase> getAddressesUseCaseProvider,
      Provider<GetLastOrderAddressUseCase> getLastOrderAddressUseCaseProvider,
      Provider<GetSelectedAddressUseCase> getSelectedAddressUseCaseProvider,
      Provider<SaveSelectedAddressUseCase> saveSelectedAddressUseCaseProvider,
      Provider<SubscriptionsManageUseCase> subscriptionsManageUseCaseProvider,
      Provider<PersonaSetProfileUseCase> setProfileUseCaseProvider,
      Provider<GetWebHomeUseCase> getWebHomeUseCaseProvider,
      Provider<UpdateItemsUseCase> updateItemsUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<PersonaRepository> personaRepositoryProvider,
      Provider<GetPersonaTabbedRecommendationUseCase> tabbedRecommendationUseCaseProvider,
      Provider<GetPersonaRecommendationUseCase> recommendationUseCaseProvider) {
    return new HomeViewModel_Factory(getHomeUseCaseProvider, locateWithChannelsUseCaseProvider, getActiveOrdersUseCaseProvider, rioRepositoryProvider, getUserStatusUseCaseProvider, getAddressesUseCaseProvider, getLastOrderAddressUseCaseProvider, getSelectedAddressUseCaseProvider, saveSelectedAddressUseCaseProvider, subscriptionsManageUseCaseProvider, setProfileUseCaseProvider, getWebHomeUseCaseProvider, updateItemsUseCaseProvider, analyticsTrackerProvider, personaRepositoryProvider, tabbedRecommendationUseCaseProvider, recommendationUseCaseProvider);
  }

  /**
   * Builds the view model straight from resolved dependencies, bypassing providers; the parameter
   * list mirrors the HomeViewModel constructor order, and since every type differs, a misordered
   * call fails to compile.
   */
  public static HomeViewModel newInstance(GetHomeUseCase getHomeUseCase,
      LocateWithChannelsUseCase locateWithChannelsUseCase,
      GetActiveOrdersUseCase getActiveOrdersUseCase, RioRepository rioRepository,
      GetUserStatusUseCase getUserStatusUseCase, GetAddressesUseCase getAddressesUseCase,
      GetLastOrderAddressUseCase getLastOrderAddressUseCase,
      GetSelectedAddressUseCase getSelectedAddressUseCase,
      SaveSelectedAddressUseCase saveSelectedAddressUseCase,
      SubscriptionsManageUseCase subscriptionsManageUseCase,
      PersonaSetProfileUseCase setProfileUseCase, GetWebHomeUseCase getWebHomeUseCase,
      UpdateItemsUseCase updateItemsUseCase, AnalyticsTracker analyticsTracker,
      PersonaRepository personaRepository,
      GetPersonaTabbedRecommendationUseCase tabbedRecommendationUseCase,
      GetPersonaRecommendationUseCase recommendationUseCase) {
    // No null checks are made here; whatever the caller passes goes straight into the
    // HomeViewModel constructor.
    return new HomeViewModel(getHomeUseCase, locateWithChannelsUseCase, getActiveOrdersUseCase, rioRepository, getUserStatusUseCase, getAddressesUseCase, getLastOrderAddressUseCase, getSelectedAddressUseCase, saveSelectedAddressUseCase, subscriptionsManageUseCase, setProfileUseCase, getWebHomeUseCase, updateItemsUseCase, analyticsTracker, personaRepository, tabbedRecommendationUseCase, recommendationUseCase);
  }
}
