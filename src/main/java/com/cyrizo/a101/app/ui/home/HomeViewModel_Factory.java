/*
 * Builds HomeViewModel instances for Dagger from ten providers, one per constructor dependency.
 * create() wraps the providers into a factory. Each get() pulls a value from every provider and
 * passes them to newInstance, which calls the HomeViewModel constructor directly. Because get()
 * calls each provider every time, whether a dependency is shared or new is decided by that
 * provider's binding, not by this class. Every provider has a distinct type matching one
 * constructor parameter, so the argument order in get(), newInstance and the constructor must
 * agree for the call to compile.
 */
package com.cyrizo.a101.app.ui.home;

import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp;
import com.cyrizo.a101.app.data.repository.AccountRepository;
import com.cyrizo.a101.app.data.repository.CampaignRepository;
import com.cyrizo.a101.app.data.repository.HomepageRepository;
import com.cyrizo.a101.app.data.repository.ProductRepository;
import com.cyrizo.a101.app.data.repository.SurveyRepository;
import com.cyrizo.a101.app.domain.usecase.GetHandleDeeplinkUseCase;
import com.cyrizo.a101.app.domain.usecase.notification.GetNotificationsUseCase;
import com.cyrizo.a101.app.integration.FirebaseInterface;
import com.cyrizo.a101.app.utils.event.EventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Scope and qualifier metadata are empty, so this binding carries no scope and none of its
 * dependencies carries a qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Each provider field stands for one constructor argument and is read only when get() runs.
   */
  public final Provider<PreferenceHelperImp> preferenceHelperProvider;

  public final Provider<AccountRepository> accountRepositoryProvider;

  public final Provider<SurveyRepository> surveyRepositoryProvider;

  public final Provider<CampaignRepository> campaignRepositoryProvider;

  public final Provider<HomepageRepository> homepageRepositoryProvider;

  public final Provider<ProductRepository> productRepositoryProvider;

  public final Provider<GetHandleDeeplinkUseCase> getHandleDeeplinkUseCaseProvider;

  public final Provider<FirebaseInterface> firebaseInterfaceProvider;

  public final Provider<EventTracker> eventTrackerProvider;

  public final Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider;

  /**
   * Stores the providers without calling them, so building the factory builds no dependency.
   */
  public HomeViewModel_Factory(Provider<PreferenceHelperImp> preferenceHelperProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SurveyRepository> surveyRepositoryProvider,
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<HomepageRepository> homepageRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<GetHandleDeeplinkUseCase> getHandleDeeplinkUseCaseProvider,
      Provider<FirebaseInterface> firebaseInterfaceProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.surveyRepositoryProvider = surveyRepositoryProvider;
    this.campaignRepositoryProvider = campaignRepositoryProvider;
    this.homepageRepositoryProvider = homepageRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.getHandleDeeplinkUseCaseProvider = getHandleDeeplinkUseCaseProvider;
    this.firebaseInterfaceProvider = firebaseInterfaceProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.getNotificationsUseCaseProvider = getNotificationsUseCaseProvider;
  }

  @Override
  public HomeViewModel get() {
    // Calls every provider on each invocation, in constructor order; if any provider throws, no
    // view model is returned.
    return newInstance(preferenceHelperProvider.get(), accountRepositoryProvider.get(), surveyRepositoryProvider.get(), campaignRepositoryProvider.get(), homepageRepositoryProvider.get(), productRepositoryProvider.get(), getHandleDeeplinkUseCaseProvider.get(), firebaseInterfaceProvider.get(), eventTrackerProvider.get(), getNotificationsUseCaseProvider.get());
  }

  /**
   * Static entry point for building the factory; each call returns a new factory wrapping the
   * given providers.
   */
  public static HomeViewModel_Factory create(
      Provider<PreferenceHelperImp> preferenceHelperProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SurveyRepository> surveyRepositoryProvider,
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<HomepageRepository> homepageRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<GetHandleDeeplinkUseCase> getHandleDeeplinkUseCaseProvider,
      Provider<FirebaseInterface> firebaseInterfaceProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider) {
    return new HomeViewModel_Factory(preferenceHelperProvider, accountRepositoryProvider, surveyRepositoryProvider, campaignRepositoryProvider, homepageRepositoryProvider, productRepositoryProvider, getHandleDeeplinkUseCaseProvider, firebaseInterfaceProvider, eventTrackerProvider, getNotificationsUseCaseProvider);
  }

  /**
   * Takes resolved values rather than providers and calls the constructor directly; get() routes
   * through it, and it can be called wherever the values are already at hand.
   */
  public static HomeViewModel newInstance(PreferenceHelperImp preferenceHelper,
      AccountRepository accountRepository, SurveyRepository surveyRepository,
      CampaignRepository campaignRepository, HomepageRepository homepageRepository,
      ProductRepository productRepository, GetHandleDeeplinkUseCase getHandleDeeplinkUseCase,
      FirebaseInterface firebaseInterface, EventTracker eventTracker,
      GetNotificationsUseCase getNotificationsUseCase) {
    return new HomeViewModel(preferenceHelper, accountRepository, surveyRepository, campaignRepository, homepageRepository, productRepository, getHandleDeeplinkUseCase, firebaseInterface, eventTracker, getNotificationsUseCase);
  }
}
