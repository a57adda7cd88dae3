/*
 * Builds the objects that view models receive when they are injected. The constructor stores the
 * singleton component, the saved-state handle and sixteen data modules, then creates 133
 * SwitchingViewModelProvider instances; each gets the singleton component, this component and its
 * own index from 0 to 132. getHiltViewModelMap publishes those providers under fully qualified
 * view-model class names, and getHiltViewModelAssistedMap publishes none. The public static
 * methods take a component instance and return a new use case or repository on each call, pulling
 * shared repositories, services and helpers from the singleton component's providers. Six
 * repositories are assembled here from one of this component's modules plus a remote data source
 * built on the spot, and nothing built is cached on the component.
 */
package com.calrivik.android.app;

import androidx.lifecycle.SavedStateHandle;

import com.calrivik.android.app.di.LocationModule_LocationProviderFactory;
import com.calrivik.android.app.di.LocationModule_ProvideLocationSettingsFactory;
import com.calrivik.android.common.provider.StringProvider;
import com.calrivik.android.data.local.DataStoreHelper;
import com.calrivik.android.domain.repository.PersonaRepository;
import com.calrivik.android.domain.repository.PromotionsRepository;
import com.calrivik.android.domain.repository.RioRepository;
import com.calrivik.android.domain.repository.plus.hadi.HadiRepository;
import com.calrivik.android.domain.repository.wawlabs.kapida.WawLabsDashboardSearchRepository;
import com.calrivik.android.domain.repository.wawlabs.online.BarcodeSearchRepository;
import com.calrivik.android.domain.repository.wawlabs.online.OnlineFavoriteProductsRepository;
import com.calrivik.android.domain.usecase.AutoCompleteUseCase;
import com.calrivik.android.domain.usecase.AvailableSlotsUseCase;
import com.calrivik.android.domain.usecase.CraftgateInitOnlineOrderUseCase;
import com.calrivik.android.domain.usecase.CraftgateInitOrderUseCase;
import com.calrivik.android.domain.usecase.CreateOnlineOrderUseCase;
import com.calrivik.android.domain.usecase.CreateOrderUseCase;
import com.calrivik.android.domain.usecase.DeleteAccountUseCase;
import com.calrivik.android.domain.usecase.DeleteNoteUseCase;
import com.calrivik.android.domain.usecase.GetA101ArtiOnboardingUseCase;
import com.calrivik.android.domain.usecase.GetAboutUseCase;
import com.calrivik.android.domain.usecase.GetActiveOrdersUseCase;
import com.calrivik.android.domain.usecase.GetCMSContentTypeUseCase;
import com.calrivik.android.domain.usecase.GetCampaignDetailsUseCase;
import com.calrivik.android.domain.usecase.GetCartUseCase;
import com.calrivik.android.domain.usecase.GetCollectionFAQUseCase;
import com.calrivik.android.domain.usecase.GetDWHOrdersUseCase;
import com.calrivik.android.domain.usecase.GetGeneralInfoUseCase;
import com.calrivik.android.domain.usecase.GetHomeSlidersUseCase;
import com.calrivik.android.domain.usecase.GetHomeUseCase;
import com.calrivik.android.domain.usecase.GetMyDeliveryInfoUseCase;
import com.calrivik.android.domain.usecase.GetMyLocationUseCase;
import com.calrivik.android.domain.usecase.GetNoteByIdUseCase;
import com.calrivik.android.domain.usecase.GetOrderUseCase;
import com.calrivik.android.domain.usecase.GetOrdersUseCase;
import com.calrivik.android.domain.usecase.GetPersonaRecommendationUseCase;
import com.calrivik.android.domain.usecase.GetPersonaSearchWithCartUseCase;
import com.calrivik.android.domain.usecase.GetPolicyDetailUseCase;
import com.calrivik.android.domain.usecase.GetProfileUseCase;
import com.calrivik.android.domain.usecase.GetPromotionsUseCase;
import com.calrivik.android.domain.usecase.GetSearchWithCartUseCase;
import com.calrivik.android.domain.usecase.GetUserStatusUseCase;
import com.calrivik.android.domain.usecase.GetWebHomeUseCase;
import com.calrivik.android.domain.usecase.ItemGetInstallmentUseCase;
import com.calrivik.android.domain.usecase.LocateWithChannelsUseCase;
import com.calrivik.android.domain.usecase.SetAgreementReadUseCase;
import com.calrivik.android.domain.usecase.ShareCollectionUseCase;
import com.calrivik.android.domain.usecase.SubscribeOnlineOrderUseCase;
import com.calrivik.android.domain.usecase.UpdateProfileUseCase;
import com.calrivik.android.domain.usecase.UpsertFavoriteUseCase;
import com.calrivik.android.domain.usecase.UpsertNonMemberAddressUseCase;
import com.calrivik.android.domain.usecase.UpsertNoteUseCase;
import com.calrivik.android.domain.usecase.UserSignOutUseCase;
import com.calrivik.android.domain.usecase.getcontractpermission.GetContractPermissionsUseCase;
import com.calrivik.android.domain.usecase.getuserfavorites.GetUserFavoritesUseCaseImpl;
import com.calrivik.android.domain.usecase.initpersona.PersonaInitUseCase;
import com.calrivik.android.domain.usecase.initpersona.PersonaPushTokenUseCase;
import com.calrivik.android.domain.usecase.initpersona.PersonaSetProfileUseCase;
import com.calrivik.android.domain.usecase.personanotifications.GetPersonaNotificationsUseCase;
import com.calrivik.android.domain.usecase.personanotifications.SetNotificationClickedUseCase;
import com.calrivik.android.domain.usecase.personanotifications.SetNotificationReceivedUseCase;
import com.calrivik.android.domain.usecase.plus.GetHadiDashboardPropertiesUseCase;
import com.calrivik.android.domain.usecase.superapp.GetAgreementPolicyUseCase;
import com.calrivik.android.domain.usecase.superapp.GetDashboardUseCase;
import com.calrivik.android.domain.usecase.superapp.GetHomePageUseCase;
import com.calrivik.android.domain.usecase.superapp.GetKurbanDonationInfoUseCase;
import com.calrivik.android.domain.usecase.superapp.GetKurbanSalesInfoUseCase;
import com.calrivik.android.domain.usecase.superapp.GetListStoresUseCase;
import com.calrivik.android.domain.usecase.superapp.GetOnlineInvoiceUrlsUseCase;
import com.calrivik.android.domain.usecase.superapp.GetOnlineLandingPageUseCase;
import com.calrivik.android.domain.usecase.superapp.GetOnlineListOrdersUseCase;
import com.calrivik.android.domain.usecase.superapp.GetOnlineOrdersUseCase;
import com.calrivik.android.domain.usecase.superapp.GetPreviousOnlineOrdersUseCase;
import com.calrivik.android.domain.usecase.superapp.GetPromotionBannerUseCase;
import com.calrivik.android.domain.usecase.superapp.OnlineOrderCancelUseCase;
import com.calrivik.android.domain.usecase.superapp.OnlineOrderReturnUploadImageUseCase;
import com.calrivik.android.domain.usecase.superapp.OnlineOrderReturnUseCase;
import com.calrivik.android.domain.usecase.superapp.SearchByChannelUseCase;
import com.calrivik.android.domain.usecase.superapp.SubscribeBannerUseCase;
import com.calrivik.android.domain.usecase.superapp.UpdateOnlineOrderRateUseCase;
import com.calrivik.android.domain.usecase.superapp.UpsertIdentityInfoForInsuranceUseCase;
import com.calrivik.android.domain.usecase.superapp.UpsertKurbanDonationInfoUseCase;
import com.calrivik.android.domain.usecase.superapp.UpsertKurbanSalesInfoUseCase;
import com.calrivik.android.domain.usecase.wawlabs.dashboard.WawLabsDashboardSearchUseCase;
import com.calrivik.android.domain.usecase.wawlabs.online.BarcodeSearchUseCase;
import com.calrivik.android.domain.usecase.wawlabs.online.OnlineFavoriteProductsUseCase;
import com.google.common.collect.ImmutableMap;
import com.cyrizo.a101.app.data.di.AccountModule;
import com.cyrizo.a101.app.data.di.AccountModule_ProvideAccountRemoteDataSourceFactory;
import com.cyrizo.a101.app.data.di.AccountModule_ProvideAccountRepositoryFactory;
import com.cyrizo.a101.app.data.di.CampaignModule;
import com.cyrizo.a101.app.data.di.CampaignModule_ProvideCampaignRemoteDataSourceFactory;
import com.cyrizo.a101.app.data.di.CampaignModule_ProvideCampaignRepositoryFactory;
import com.cyrizo.a101.app.data.di.ConsentModule;
import com.cyrizo.a101.app.data.di.FaqModule;
import com.cyrizo.a101.app.data.di.HomepageModule;
import com.cyrizo.a101.app.data.di.HomepageModule_ProvideHomepageRemoteDataSourceFactory;
import com.cyrizo.a101.app.data.di.HomepageModule_ProvideHomepageRepositoryFactory;
import com.cyrizo.a101.app.data.di.ProductModule;
import com.cyrizo.a101.app.data.di.PublicModule;
import com.cyrizo.a101.app.data.di.QrModule;
import com.cyrizo.a101.app.data.di.RecipeModule;
import com.cyrizo.a101.app.data.di.RecipeModule_ProvideRecipeRemoteDataSourceFactory;
import com.cyrizo.a101.app.data.di.RecipeModule_ProvideRecipeRepositoryFactory;
import com.cyrizo.a101.app.data.di.ShoppingHistoryModule;
import com.cyrizo.a101.app.data.di.StoreModule;
import com.cyrizo.a101.app.data.di.StoreModule_ProvideStoreRemoteDataSourceFactory;
import com.cyrizo.a101.app.data.di.StoreModule_ProvideStoreRepositoryFactory;
import com.cyrizo.a101.app.data.di.StoryModule;
import com.cyrizo.a101.app.data.di.StoryModule_ProvideStoryRemoteDataSourceFactory;
import com.cyrizo.a101.app.data.di.StoryModule_ProvideStoryRepositoryFactory;
import com.cyrizo.a101.app.data.di.SurveyModule;
import com.cyrizo.a101.app.data.di.TransactionHistoryModule;
import com.cyrizo.a101.app.data.di.UsageDetailModule;
import com.cyrizo.a101.app.data.di.YearSummaryModule;
import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp;
import com.cyrizo.a101.app.data.remote.service.api.AccountService;
import com.cyrizo.a101.app.data.remote.service.api.CampaignService;
import com.cyrizo.a101.app.data.remote.service.api.HomepageService;
import com.cyrizo.a101.app.data.remote.service.api.RecipeService;
import com.cyrizo.a101.app.data.remote.service.api.StoreService;
import com.cyrizo.a101.app.data.remote.service.api.StoryService;
import com.cyrizo.a101.app.data.repository.AccountRepository;
import com.cyrizo.a101.app.data.repository.CampaignRepository;
import com.cyrizo.a101.app.data.repository.HomepageRepository;
import com.cyrizo.a101.app.data.repository.RecipeRepository;
import com.cyrizo.a101.app.data.repository.StoreRepository;
import com.cyrizo.a101.app.data.repository.StoryRepository;
import com.cyrizo.a101.app.domain.usecase.profile.ChangeUserToHadiUserUseCase;
import com.cyrizo.a101.app.domain.usecase.profile.UpdateCustomerContractConsentUseCase;
import com.cyrizo.a101.app.domain.usecase.returnhadi.HandleHadiLegalTextUseCase;
import com.cyrizo.a101.app.domain.usecase.returnhadi.PostUserConsentDefinitionUseCase;
import com.cyrizo.a101.app.integration.PlusInterface;
import com.cyrizo.a101.app.integration.SessionManagerImpl;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

/**
 * View model component: holds one switching provider per view model (indexed by its position
 * in the key map) and builds the use cases and repositories those view models need.
 */
public final class ViewModelComponentImpl extends App_HiltComponents.ViewModelC {
    /**
     * Singleton-scope component whose provider fields supply every shared repository, service and
     * helper the factories below use. This class keeps none of those objects in its own fields.
     * The same reference is also handed to each switching provider in the constructor.
     */
    public final SingletonComponentImpl applicationComponent;
    /**
     * Handle received by the constructor and never replaced. accessSavedStateHandle hands out this
     * exact reference, so whatever one holder writes into it is visible to every other holder of
     * the same handle.
     */
    public final SavedStateHandle savedStateHandle;
    /**
     * The module fields are final and set once from constructor arguments. The repository methods
     * pass them as the first argument to each module provide method, so the instances the caller
     * supplies decide which module objects those calls see.
     */
    public final FaqModule faqModule;
    /**
     * Read by campaignRepository for both the remote data source call and the repository call.
     */
    public final CampaignModule campaignModule;
    /**
     * Read twice by storyRepository, once through a local variable and once directly. Both reads
     * return this same final reference.
     */
    public final StoryModule storyModule;
    /**
     * Read on every accountRepository() call. Four use-case factories and accessAccountRepository
     * reach that method, so each of them triggers a read.
     */
    public final AccountModule accountModule;
    /**
     * Read by recipeRepository for both of its module calls.
     */
    public final RecipeModule recipeModule;
    public final SurveyModule surveyModule;
    /**
     * Read by homepageRepository for both of its module calls.
     */
    public final HomepageModule homepageModule;
    public final ProductModule productModule;
    public final YearSummaryModule yearSummaryModule;
    /**
     * Read by storeRepository. As with the story module, its data source takes only the module and
     * the service, with no preference helper, unlike the homepage, campaign, recipe and account
     * paths.
     */
    public final StoreModule storeModule;
    public final UsageDetailModule usageDetailModule;
    public final QrModule qrModule;
    public final TransactionHistoryModule transactionHistoryModule;
    public final ConsentModule consentModule;
    public final PublicModule publicModule;
    public final ShoppingHistoryModule shoppingHistoryModule;
    /**
     * The field name only hints at the view model; the string key in getHiltViewModelMap decides
     * which class a provider serves. Prefixes such as online, home, app, settings and profile
     * separate classes with the same simple name. For example, appHomeViewModelProvider serves
     * com.cyrizo.a101.app.ui.home.HomeViewModel, while homeViewModelProvider serves
     * com.calrivik.android.ui.home.HomeViewModel. A few names also differ from their class.
     * faqViewModelProvider serves KapidaFaqViewModel, hadiViewModelProvider serves
     * A101HadiViewModel, and plusBillViewModelProvider serves A101PlusBillViewModel.
     */
    public final SwitchingViewModelProvider hadiViewModelProvider;
    /**
     * Index 1, the second map entry. Its key is the top-level view model of the online compose
     * package, a class whose simple name does not match this field name.
     */
    public final SwitchingViewModelProvider onlineViewModelProvider;
    public final SwitchingViewModelProvider plusBillViewModelProvider;
    public final SwitchingViewModelProvider aboutUsViewModelProvider;
    public final SwitchingViewModelProvider addPromotionViewModelProvider;
    public final SwitchingViewModelProvider addToBasketViewModelProvider;
    public final SwitchingViewModelProvider addressDetailViewModelProvider;
    public final SwitchingViewModelProvider allInstallmentOptionsViewModelProvider;
    public final SwitchingViewModelProvider balanceDetailViewModelProvider;
    public final SwitchingViewModelProvider bannerViewModelProvider;
    public final SwitchingViewModelProvider barcodeViewModelProvider;
    public final SwitchingViewModelProvider basketEmptyStateViewModelProvider;
    public final SwitchingViewModelProvider basketViewModelProvider;
    public final SwitchingViewModelProvider cameraViewModelProvider;
    public final SwitchingViewModelProvider campaignDetailViewModelProvider;
    /**
     * Index 15 serves the campaign detail class in the compose online campaign package.
     * campaignDetailViewModelProvider at index 14 serves the class of the same simple name in the
     * campaigndetail package. Exchanging the two puts in the map would hand each screen the
     * other's provider.
     */
    public final SwitchingViewModelProvider onlineCampaignDetailViewModelProvider;
    public final SwitchingViewModelProvider campaignListViewModelProvider;
    public final SwitchingViewModelProvider campaignProductListViewModelProvider;
    public final SwitchingViewModelProvider campaignsViewModelProvider;
    /**
     * Index 19 serves the CampaignsViewModel under the home fragments package, and
     * campaignsViewModelProvider at 18 serves the one under the campaigns package. Only the full
     * key tells them apart.
     */
    public final SwitchingViewModelProvider homeCampaignsViewModelProvider;
    public final SwitchingViewModelProvider cancelDeleteAccountOtpViewModelProvider;
    public final SwitchingViewModelProvider catalogViewModelProvider;
    public final SwitchingViewModelProvider categoryDetailViewModelProvider;
    public final SwitchingViewModelProvider checkoutViewModelProvider;
    public final SwitchingViewModelProvider collectionsViewModelProvider;
    public final SwitchingViewModelProvider communicationPreferencesViewModelProvider;
    /**
     * Index 26 serves the communication preferences class under profile settings. The unprefixed
     * field at 25 serves the one in the communicationpreferences package.
     */
    public final SwitchingViewModelProvider settingsCommunicationPreferencesViewModelProvider;
    public final SwitchingViewModelProvider dashboardCorpRecommendationViewModelProvider;
    public final SwitchingViewModelProvider dashboardProfileViewModelProvider;
    public final SwitchingViewModelProvider dashboardSearchViewModelProvider;
    public final SwitchingViewModelProvider dashboardViewModelProvider;
    public final SwitchingViewModelProvider deleteAccountOtpViewModelProvider;
    public final SwitchingViewModelProvider deleteAccountReasonDescriptionViewModelProvider;
    public final SwitchingViewModelProvider deleteAccountReasonListViewModelProvider;
    public final SwitchingViewModelProvider dialogFragmentWithSpinnerViewModelProvider;
    public final SwitchingViewModelProvider emptyViewModelProvider;
    public final SwitchingViewModelProvider favoriteRecipesViewModelProvider;
    public final SwitchingViewModelProvider giftCardViewModelProvider;
    public final SwitchingViewModelProvider hadiLegalTextViewModelProvider;
    /**
     * Three HelpAndSupportViewModel classes share one simple name. Index 39 (this field) serves
     * the online compose one, 40 the helpandsupport package one and 41 the profile settings one.
     */
    public final SwitchingViewModelProvider onlineHelpAndSupportViewModelProvider;
    public final SwitchingViewModelProvider helpAndSupportViewModelProvider;
    public final SwitchingViewModelProvider settingsHelpAndSupportViewModelProvider;
    public final SwitchingViewModelProvider homeViewModelProvider;
    public final SwitchingViewModelProvider appHomeViewModelProvider;
    public final SwitchingViewModelProvider inAppBrowserViewModelProvider;
    public final SwitchingViewModelProvider faqViewModelProvider;
    public final SwitchingViewModelProvider kurbanInformationViewModelProvider;
    public final SwitchingViewModelProvider kurbanStoreInformationViewModelProvider;
    public final SwitchingViewModelProvider legalDocApprovalViewModelProvider;
    public final SwitchingViewModelProvider legalTextsViewModelProvider;
    public final SwitchingViewModelProvider liveSupportViewModelProvider;
    public final SwitchingViewModelProvider mainViewModelProvider;
    /**
     * Index 52 serves the MainViewModel under home fragments. mainViewModelProvider at 51 serves
     * the one placed directly in the ui package.
     */
    public final SwitchingViewModelProvider homeMainViewModelProvider;
    public final SwitchingViewModelProvider mapViewModelProvider;
    public final SwitchingViewModelProvider marketViewModelProvider;
    /**
     * Index 55 serves the browser class in the online compose package, and the next field, index
     * 56, serves the one in its own browser package. Both classes carry the same simple name.
     */
    public final SwitchingViewModelProvider onlineMasterPassBrowserViewModelProvider;
    public final SwitchingViewModelProvider masterPassBrowserViewModelProvider;
    public final SwitchingViewModelProvider myAddressesViewModelProvider;
    public final SwitchingViewModelProvider myCouponsViewModelProvider;
    public final SwitchingViewModelProvider myDeliveryInfoViewModelProvider;
    public final SwitchingViewModelProvider myFavoritesViewModelProvider;
    public final SwitchingViewModelProvider myOrdersViewModelProvider;
    public final SwitchingViewModelProvider myPersonalInfoViewModelProvider;
    public final SwitchingViewModelProvider mySavedCardsViewModelProvider;
    public final SwitchingViewModelProvider navigationToComposeViewModelProvider;
    public final SwitchingViewModelProvider nearByStoreViewModelProvider;
    public final SwitchingViewModelProvider noteViewModelProvider;
    public final SwitchingViewModelProvider onboardingViewModelProvider;
    public final SwitchingViewModelProvider onlineBarcodeViewModelProvider;
    public final SwitchingViewModelProvider onlineBasketViewModelProvider;
    public final SwitchingViewModelProvider onlineCampaignsViewModelProvider;
    public final SwitchingViewModelProvider onlineCategoriesViewModelProvider;
    public final SwitchingViewModelProvider onlineCheckoutInsuranceViewModelProvider;
    public final SwitchingViewModelProvider onlineCheckoutViewModelProvider;
    public final SwitchingViewModelProvider onlineCollectionViewModelProvider;
    public final SwitchingViewModelProvider onlineCouponsScreenViewModelProvider;
    public final SwitchingViewModelProvider onlineFaqViewModelProvider;
    public final SwitchingViewModelProvider onlineFavoritesViewModelProvider;
    public final SwitchingViewModelProvider onlineHomeViewModelProvider;
    public final SwitchingViewModelProvider onlineLandingViewModelProvider;
    public final SwitchingViewModelProvider onlineMyOrdersListViewModelProvider;
    public final SwitchingViewModelProvider onlineOrderCancelViewModelProvider;
    public final SwitchingViewModelProvider onlineOrderDetailViewModelProvider;
    public final SwitchingViewModelProvider onlineOrderRateViewModelProvider;
    public final SwitchingViewModelProvider onlineOrderReturnViewModelProvider;
    public final SwitchingViewModelProvider onlinePreviousOrderDetailViewModelProvider;
    public final SwitchingViewModelProvider onlinePreviousOrdersViewModelProvider;
    public final SwitchingViewModelProvider onlineProductDetailViewModelProvider;
    public final SwitchingViewModelProvider onlineProductTabsViewModelProvider;
    public final SwitchingViewModelProvider onlineProfileViewModelProvider;
    public final SwitchingViewModelProvider onlineSearchViewModelProvider;
    public final SwitchingViewModelProvider orderDetailViewModelProvider;
    public final SwitchingViewModelProvider orderRateViewModelProvider;
    /**
     * Index 93 serves the order summary class in the online compose order package. It sits before
     * the unprefixed field at 94 because index order follows the map's key order, not the field
     * names.
     */
    public final SwitchingViewModelProvider onlineOrderSummaryViewModelProvider;
    public final SwitchingViewModelProvider orderSummaryViewModelProvider;
    public final SwitchingViewModelProvider orderTrackingViewModelProvider;
    public final SwitchingViewModelProvider otpVerifyViewModelProvider;
    public final SwitchingViewModelProvider otpViewModelProvider;
    public final SwitchingViewModelProvider otvInformationScreenViewModelProvider;
    public final SwitchingViewModelProvider personalInfoViewModelProvider;
    public final SwitchingViewModelProvider plusNotificationViewModelProvider;
    public final SwitchingViewModelProvider plusQrViewModelProvider;
    public final SwitchingViewModelProvider plusViewModelProvider;
    public final SwitchingViewModelProvider productDetailViewModelProvider;
    /**
     * Index 104 serves the ProductListViewModel in the online category list package.
     * productListViewModelProvider at 105 serves the one in the productlist package.
     */
    public final SwitchingViewModelProvider onlineProductListViewModelProvider;
    public final SwitchingViewModelProvider productListViewModelProvider;
    public final SwitchingViewModelProvider profileViewModelProvider;
    /**
     * Index 107 serves the ProfileViewModel under home fragments. profileViewModelProvider at 106
     * serves the one in the profile package.
     */
    public final SwitchingViewModelProvider homeProfileViewModelProvider;
    public final SwitchingViewModelProvider qrCodeViewModelProvider;
    public final SwitchingViewModelProvider recipesViewModelProvider;
    public final SwitchingViewModelProvider reelsViewModelProvider;
    public final SwitchingViewModelProvider registerCompleteViewModelProvider;
    public final SwitchingViewModelProvider returnDeliveryInfoViewModelProvider;
    public final SwitchingViewModelProvider returnSelectProductViewModelProvider;
    public final SwitchingViewModelProvider rootViewModelProvider;
    public final SwitchingViewModelProvider searchViewModelProvider;
    public final SwitchingViewModelProvider selectAddressViewModelProvider;
    /**
     * Index 117 serves SettingsFAQViewModel, a class under the online compose faq package. It is
     * not one of the two SettingsViewModel classes at 118 and 119.
     */
    public final SwitchingViewModelProvider settingsFaqViewModelProvider;
    public final SwitchingViewModelProvider settingsViewModelProvider;
    /**
     * Index 119 serves the SettingsViewModel under profile settings. settingsViewModelProvider at
     * 118 serves the one in the settings package.
     */
    public final SwitchingViewModelProvider profileSettingsViewModelProvider;
    public final SwitchingViewModelProvider shoppingDetailViewModelProvider;
    public final SwitchingViewModelProvider showContractViewModelProvider;
    public final SwitchingViewModelProvider signInAlertDialogViewModelProvider;
    public final SwitchingViewModelProvider signInViewModelProvider;
    public final SwitchingViewModelProvider signUpViewModelProvider;
    public final SwitchingViewModelProvider splashViewModelProvider;
    /**
     * Index 126 serves the SplashViewModel in the other package root. Index 125 serves the splash
     * package under this file's own root.
     */
    public final SwitchingViewModelProvider appSplashViewModelProvider;
    public final SwitchingViewModelProvider stockStoreViewModelProvider;
    /**
     * Index 128 serves StoreStockViewModel in the online compose package. Despite the
     * near-identical names, it is a different class from StockStoreViewModel at 127.
     */
    public final SwitchingViewModelProvider storeStockViewModelProvider;
    public final SwitchingViewModelProvider surveyViewModelProvider;
    public final SwitchingViewModelProvider transactionGuideViewModelProvider;
    public final SwitchingViewModelProvider transactionViewModelProvider;
    /**
     * Last of the 133 provider fields. Its index, 132, is also the last position in the map.
     */
    public final SwitchingViewModelProvider yearSummaryScreenViewModelProvider;

    /**
     * Only stores references and creates providers. No get() is called on any singleton provider
     * here, so no repository, service or use case is produced during construction. Those are built
     * later, when the static factories run.
     */
    public ViewModelComponentImpl(SingletonComponentImpl singletonComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, AccountModule accountModule, CampaignModule campaignModule, ConsentModule consentModule, FaqModule faqModule, HomepageModule homepageModule, ProductModule productModule, PublicModule publicModule, QrModule qrModule, RecipeModule recipeModule, ShoppingHistoryModule shoppingHistoryModule, StoreModule storeModule, StoryModule storyModule, SurveyModule surveyModule, TransactionHistoryModule transactionHistoryModule, UsageDetailModule usageDetailModule, YearSummaryModule yearSummaryModule, SavedStateHandle savedStateHandle) {
        // The singleton component, the handle and every module are assigned before the first
        // SwitchingViewModelProvider receives this partly built component. Moving a module
        // assignment below the provider lines would leave it null while the providers are created.
        this.applicationComponent = singletonComponentImpl;
        this.savedStateHandle = savedStateHandle;
        this.faqModule = faqModule;
        this.campaignModule = campaignModule;
        this.storyModule = storyModule;
        this.accountModule = accountModule;
        this.recipeModule = recipeModule;
        this.surveyModule = surveyModule;
        this.homepageModule = homepageModule;
        this.productModule = productModule;
        this.yearSummaryModule = yearSummaryModule;
        this.storeModule = storeModule;
        this.usageDetailModule = usageDetailModule;
        this.qrModule = qrModule;
        this.transactionHistoryModule = transactionHistoryModule;
        this.consentModule = consentModule;
        this.publicModule = publicModule;
        this.shoppingHistoryModule = shoppingHistoryModule;
        // Each index equals the provider's position in getHiltViewModelMap's insertion order: 0 is
        // the first put, and 45 is the forty-sixth (faqViewModelProvider). Adding a view model
        // means a new field, the next free index 133, a matching put at the same position and a
        // larger expected size.
        this.hadiViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 0);
        // Providers are created in index order. While index 1 is being constructed, the fields for
        // indices 2 to 132 are still null on this component.
        this.onlineViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 1);
        this.plusBillViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 2);
        this.aboutUsViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 3);
        this.addPromotionViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 4);
        this.addToBasketViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 5);
        this.addressDetailViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 6);
        this.allInstallmentOptionsViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 7);
        this.balanceDetailViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 8);
        this.bannerViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 9);
        this.barcodeViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 10);
        this.basketEmptyStateViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 11);
        this.basketViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 12);
        this.cameraViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 13);
        this.campaignDetailViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 14);
        this.onlineCampaignDetailViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 15);
        this.campaignListViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 16);
        this.campaignProductListViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 17);
        this.campaignsViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 18);
        this.homeCampaignsViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 19);
        this.cancelDeleteAccountOtpViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 20);
        this.catalogViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 21);
        this.categoryDetailViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 22);
        this.checkoutViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 23);
        this.collectionsViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 24);
        this.communicationPreferencesViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 25);
        this.settingsCommunicationPreferencesViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 26);
        this.dashboardCorpRecommendationViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 27);
        this.dashboardProfileViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 28);
        this.dashboardSearchViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 29);
        this.dashboardViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 30);
        this.deleteAccountOtpViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 31);
        this.deleteAccountReasonDescriptionViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 32);
        this.deleteAccountReasonListViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 33);
        this.dialogFragmentWithSpinnerViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 34);
        this.emptyViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 35);
        this.favoriteRecipesViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 36);
        this.giftCardViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 37);
        this.hadiLegalTextViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 38);
        this.onlineHelpAndSupportViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 39);
        this.helpAndSupportViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 40);
        this.settingsHelpAndSupportViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 41);
        // Indices 42 and 43 both serve a class named HomeViewModel, one in each of the two package
        // roots. Only the fully qualified key in the map separates them.
        this.homeViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 42);
        this.appHomeViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 43);
        this.inAppBrowserViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 44);
        this.faqViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 45);
        this.kurbanInformationViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 46);
        this.kurbanStoreInformationViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 47);
        this.legalDocApprovalViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 48);
        this.legalTextsViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 49);
        this.liveSupportViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 50);
        this.mainViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 51);
        this.homeMainViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 52);
        this.mapViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 53);
        this.marketViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 54);
        this.onlineMasterPassBrowserViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 55);
        this.masterPassBrowserViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 56);
        this.myAddressesViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 57);
        this.myCouponsViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 58);
        this.myDeliveryInfoViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 59);
        this.myFavoritesViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 60);
        this.myOrdersViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 61);
        this.myPersonalInfoViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 62);
        this.mySavedCardsViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 63);
        this.navigationToComposeViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 64);
        this.nearByStoreViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 65);
        this.noteViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 66);
        this.onboardingViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 67);
        this.onlineBarcodeViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 68);
        this.onlineBasketViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 69);
        this.onlineCampaignsViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 70);
        this.onlineCategoriesViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 71);
        this.onlineCheckoutInsuranceViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 72);
        this.onlineCheckoutViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 73);
        this.onlineCollectionViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 74);
        this.onlineCouponsScreenViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 75);
        this.onlineFaqViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 76);
        this.onlineFavoritesViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 77);
        this.onlineHomeViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 78);
        this.onlineLandingViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 79);
        this.onlineMyOrdersListViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 80);
        this.onlineOrderCancelViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 81);
        this.onlineOrderDetailViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 82);
        this.onlineOrderRateViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 83);
        this.onlineOrderReturnViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 84);
        this.onlinePreviousOrderDetailViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 85);
        this.onlinePreviousOrdersViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 86);
        this.onlineProductDetailViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 87);
        this.onlineProductTabsViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 88);
        this.onlineProfileViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 89);
        this.onlineSearchViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 90);
        this.orderDetailViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 91);
        this.orderRateViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 92);
        this.onlineOrderSummaryViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 93);
        this.orderSummaryViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 94);
        this.orderTrackingViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 95);
        this.otpVerifyViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 96);
        this.otpViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 97);
        this.otvInformationScreenViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 98);
        this.personalInfoViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 99);
        this.plusNotificationViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 100);
        this.plusQrViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 101);
        this.plusViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 102);
        this.productDetailViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 103);
        this.onlineProductListViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 104);
        this.productListViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 105);
        this.profileViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 106);
        this.homeProfileViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 107);
        this.qrCodeViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 108);
        this.recipesViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 109);
        this.reelsViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 110);
        this.registerCompleteViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 111);
        this.returnDeliveryInfoViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 112);
        this.returnSelectProductViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 113);
        this.rootViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 114);
        this.searchViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 115);
        this.selectAddressViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 116);
        this.settingsFaqViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 117);
        this.settingsViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 118);
        this.profileSettingsViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 119);
        this.shoppingDetailViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 120);
        this.showContractViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 121);
        this.signInAlertDialogViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 122);
        this.signInViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 123);
        this.signUpViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 124);
        this.splashViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 125);
        this.appSplashViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 126);
        this.stockStoreViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 127);
        this.storeStockViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 128);
        this.surveyViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 129);
        this.transactionGuideViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 130);
        this.transactionViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 131);
        // Index 132 completes 133 providers, the same count passed to builderWithExpectedSize in
        // getHiltViewModelMap.
        this.yearSummaryScreenViewModelProvider = new SwitchingViewModelProvider(singletonComponentImpl, this, 132);
    }

    /**
     * Builds a new use case on every call. Only the repository comes from rioRepositoryProvider on
     * the singleton component, so two callers get separate use-case objects wrapping whatever that
     * provider returns. The cast narrows the provider result to the constructor's parameter type.
     */
    public static GetHomePageUseCase getHomePageUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new GetHomePageUseCase((RioRepository) viewModelComponentImpl.applicationComponent.rioRepositoryProvider.get());
    }

    /**
     * One get() on rioRepositoryProvider and one constructor call. This component keeps no
     * reference to the result, so the caller owns the use case.
     */
    public static UpsertFavoriteUseCase upsertFavoriteUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new UpsertFavoriteUseCase((RioRepository) viewModelComponentImpl.applicationComponent.rioRepositoryProvider.get());
    }

    /**
     * Reads the same Rio repository provider as getHomeUseCase and getHomePageUseCase. The three
     * use cases stay distinct objects even where the repository instance is shared.
     */
    public static GetHomeSlidersUseCase getHomeSlidersUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new GetHomeSlidersUseCase((RioRepository) viewModelComponentImpl.applicationComponent.rioRepositoryProvider.get());
    }

    /**
     * Takes only the repository. Unlike the order-creation factories, it is given no string
     * provider.
     */
    public static UpsertIdentityInfoForInsuranceUseCase upsertIdentityInfoForInsuranceUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new UpsertIdentityInfoForInsuranceUseCase((RioRepository) viewModelComponentImpl.applicationComponent.rioRepositoryProvider.get());
    }

    /**
     * Plain Rio-backed factory. Changing the repository binding in the singleton component changes
     * what this factory and the other home factories receive, all at once.
     */
    public static GetHomeUseCase getHomeUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new GetHomeUseCase((RioRepository) viewModelComponentImpl.applicationComponent.rioRepositoryProvider.get());
    }

    /**
     * Write side of the donation info pair; getKurbanDonationInfoUseCase builds the read side from
     * the same provider. A screen that both reads and writes holds two use-case objects, since
     * neither is cached here.
     */
    public static UpsertKurbanDonationInfoUseCase upsertKurbanDonationInfoUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new UpsertKurbanDonationInfoUseCase((RioRepository) viewModelComponentImpl.applicationComponent.rioRepositoryProvider.get());
    }

    /**
     * Read side of the donation pair, with one repository get() per call.
     */
    public static GetKurbanDonationInfoUseCase getKurbanDonationInfoUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new GetKurbanDonationInfoUseCase((RioRepository) viewModelComponentImpl.applicationComponent.rioRepositoryProvider.get());
    }

    /**
     * Write side of the sales info pair. As with the donation pair, reads and writes use separate
     * use cases over one repository provider.
     */
    public static UpsertKurbanSalesInfoUseCase upsertKurbanSalesInfoUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new UpsertKurbanSalesInfoUseCase((RioRepository) viewModelComponentImpl.applicationComponent.rioRepositoryProvider.get());
    }

    /**
     * Read side of the sales info pair, built fresh on each call.
     */
    public static GetKurbanSalesInfoUseCase getKurbanSalesInfoUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new GetKurbanSalesInfoUseCase((RioRepository) viewModelComponentImpl.applicationComponent.rioRepositoryProvider.get());
    }

    /**
     * Address writes for non-members go through the Rio repository. Neither the account repository
     * nor any module of this component is involved.
     */
    public static UpsertNonMemberAddressUseCase upsertNonMemberAddressUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new UpsertNonMemberAddressUseCase((RioRepository) viewModelComponentImpl.applicationComponent.rioRepositoryProvider.get());
    }

    /**
     * Store listing here goes through RioRepository. It does not use storeRepository below, which
     * is assembled from the store module and StoreService.
     */
    public static GetListStoresUseCase getListStoresUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new GetListStoresUseCase((RioRepository) viewModelComponentImpl.applicationComponent.rioRepositoryProvider.get());
    }

    /**
     * Write side of the note trio, together with getNoteByIdUseCase and deleteNoteUseCase. All
     * three read rioRepositoryProvider, and none is cached.
     */
    public static UpsertNoteUseCase upsertNoteUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new UpsertNoteUseCase((RioRepository) viewModelComponentImpl.applicationComponent.rioRepositoryProvider.get());
    }

    /**
     * Plain Rio-backed factory with one repository get() per call.
     */
    public static GetMyDeliveryInfoUseCase getMyDeliveryInfoUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new GetMyDeliveryInfoUseCase((RioRepository) viewModelComponentImpl.applicationComponent.rioRepositoryProvider.get());
    }

    /**
     * The only factory here that assembles a session manager. It gathers four singleton
     * dependencies and builds a new SessionManagerImpl for the use case on each call.
     */
    public static UserSignOutUseCase userSignOutUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        // Local alias for the singleton component, so each provider read below goes through one
        // reference.
        SingletonComponentImpl applicationComponent = viewModelComponentImpl.applicationComponent;
        // Arguments evaluate left to right. The Rio repository and data-store helper are fetched
        // first, then the session manager is built from the plus interface, the preference helper
        // and sessionManagerDependency(). That session manager is referenced only by the new use
        // case; neither component stores it.
        return new UserSignOutUseCase((RioRepository) applicationComponent.rioRepositoryProvider.get(), (DataStoreHelper) applicationComponent.dataStoreHelperProvider.get(),
                new SessionManagerImpl((PlusInterface) applicationComponent.plusInterfaceProvider.get(), (PreferenceHelperImp) applicationComponent.preferenceHelperImpProvider.get(), applicationComponent.sessionManagerDependency()));
    }

    /**
     * Needs no repository. It builds the location provider and the location settings straight from
     * the application context, through the location module's static factories.
     */
    public static GetMyLocationUseCase getMyLocationUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        SingletonComponentImpl applicationComponent = viewModelComponentImpl.applicationComponent;
        // provideContext runs once for each location factory. Both calls read the same
        // applicationContextModule, so the provider and the settings are tied to one
        // application-level context and not to any screen.
        return new GetMyLocationUseCase(LocationModule_LocationProviderFactory.locationProvider(ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponent.applicationContextModule)),
                LocationModule_ProvideLocationSettingsFactory.provideLocationSettings(ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponent.applicationContextModule)));
    }

    /**
     * Backed by its own dashboard-search repository provider, not by RioRepository. Its results
     * therefore come through a different provider than searchByChannelUseCase.
     */
    public static WawLabsDashboardSearchUseCase wawLabsDashboardSearchUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new WawLabsDashboardSearchUseCase((WawLabsDashboardSearchRepository) viewModelComponentImpl.applicationComponent.wawLabsDashboardSearchRepositoryProvider.get());
    }

    /**
     * Read side of the note trio, built fresh per call over the shared Rio provider.
     */
    public static GetNoteByIdUseCase getNoteByIdUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new GetNoteByIdUseCase((RioRepository) viewModelComponentImpl.applicationComponent.rioRepositoryProvider.get());
    }

    /**
     * Plain Rio-backed factory for invoice links of online orders. Nothing is stored on this
     * component.
     */
    public static GetOnlineInvoiceUrlsUseCase getOnlineInvoiceUrlsUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new GetOnlineInvoiceUrlsUseCase((RioRepository) viewModelComponentImpl.applicationComponent.rioRepositoryProvider.get());
    }

    /**
     * Plain Rio-backed factory with one repository get() per call.
     */
    public static GetOnlineLandingPageUseCase getOnlineLandingPageUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new GetOnlineLandingPageUseCase((RioRepository) viewModelComponentImpl.applicationComponent.rioRepositoryProvider.get());
    }

    /**
     * One of several online order factories (list, orders, previous, cancel, return, rate,
     * subscribe). Each wraps the same Rio provider, so they differ only in the use-case class
     * built.
     */
    public static GetOnlineListOrdersUseCase getOnlineListOrdersUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new GetOnlineListOrdersUseCase((RioRepository) viewModelComponentImpl.applicationComponent.rioRepositoryProvider.get());
    }

    /**
     * A separate class from getOnlineListOrdersUseCase, though both wrap rioRepositoryProvider.
     * Choosing one over the other changes only which use-case logic runs.
     */
    public static GetOnlineOrdersUseCase getOnlineOrdersUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new GetOnlineOrdersUseCase((RioRepository) viewModelComponentImpl.applicationComponent.rioRepositoryProvider.get());
    }

    /**
     * Single-order counterpart of getOrdersUseCase. Both are Rio-backed and built fresh per call.
     */
    public static GetOrderUseCase getOrderUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new GetOrderUseCase((RioRepository) viewModelComponentImpl.applicationComponent.rioRepositoryProvider.get());
    }

    /**
     * List counterpart of getOrderUseCase, over the same Rio provider.
     */
    public static GetOrdersUseCase getOrdersUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new GetOrdersUseCase((RioRepository) viewModelComponentImpl.applicationComponent.rioRepositoryProvider.get());
    }

    /**
     * First of the Persona-backed factories, which read personaRepositoryProvider instead of the
     * Rio provider.
     */
    public static GetPersonaNotificationsUseCase getPersonaNotificationsUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new GetPersonaNotificationsUseCase((PersonaRepository) viewModelComponentImpl.applicationComponent.personaRepositoryProvider.get());
    }

    /**
     * Persona-backed like the notification factories, with one repository get() per call.
     */
    public static GetPersonaRecommendationUseCase getPersonaRecommendationUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new GetPersonaRecommendationUseCase((PersonaRepository) viewModelComponentImpl.applicationComponent.personaRepositoryProvider.get());
    }

    /**
     * Reads barcodeSearchRepositoryProvider, not personaRepositoryProvider. barcodeSearchUseCase
     * uses the same provider, so a change to that binding reaches both.
     */
    public static GetPersonaSearchWithCartUseCase getPersonaSearchWithCartUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new GetPersonaSearchWithCartUseCase((BarcodeSearchRepository) viewModelComponentImpl.applicationComponent.barcodeSearchRepositoryProvider.get());
    }

    /**
     * Plain Rio-backed factory. getAgreementPolicyUseCase is also Rio-backed, but it builds a
     * separate object.
     */
    public static GetPolicyDetailUseCase getPolicyDetailUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new GetPolicyDetailUseCase((RioRepository) viewModelComponentImpl.applicationComponent.rioRepositoryProvider.get());
    }

    /**
     * Previous orders come through the same Rio provider as active orders and current online
     * orders.
     */
    public static GetPreviousOnlineOrdersUseCase getPreviousOnlineOrdersUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new GetPreviousOnlineOrdersUseCase((RioRepository) viewModelComponentImpl.applicationComponent.rioRepositoryProvider.get());
    }

    /**
     * Read side paired with updateProfileUseCase. Both wrap rioRepositoryProvider and are separate
     * objects.
     */
    public static GetProfileUseCase getProfileUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new GetProfileUseCase((RioRepository) viewModelComponentImpl.applicationComponent.rioRepositoryProvider.get());
    }

    /**
     * Banner use case over RioRepository. The promotions list below uses a separate promotions
     * repository provider.
     */
    public static GetPromotionBannerUseCase getPromotionBannerUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new GetPromotionBannerUseCase((RioRepository) viewModelComponentImpl.applicationComponent.rioRepositoryProvider.get());
    }

    /**
     * The only factory here that reads promotionsRepositoryProvider.
     */
    public static GetPromotionsUseCase getPromotionsUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new GetPromotionsUseCase((PromotionsRepository) viewModelComponentImpl.applicationComponent.promotionsRepositoryProvider.get());
    }

    /**
     * Search-with-cart over RioRepository, unlike the persona variant above, which reads the
     * barcode search repository.
     */
    public static GetSearchWithCartUseCase getSearchWithCartUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new GetSearchWithCartUseCase((RioRepository) viewModelComponentImpl.applicationComponent.rioRepositoryProvider.get());
    }

    /**
     * Returns the concrete Impl type rather than an interface, so callers of this method depend on
     * that class directly.
     */
    public static GetUserFavoritesUseCaseImpl getUserFavoritesUseCaseImpl(ViewModelComponentImpl viewModelComponentImpl) {
        return new GetUserFavoritesUseCaseImpl((RioRepository) viewModelComponentImpl.applicationComponent.rioRepositoryProvider.get());
    }

    /**
     * Plain Rio-backed factory with one repository get() per call.
     */
    public static GetUserStatusUseCase getUserStatusUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new GetUserStatusUseCase((RioRepository) viewModelComponentImpl.applicationComponent.rioRepositoryProvider.get());
    }

    /**
     * Returns the constructor's handle by reference. This method makes no copy and no new handle,
     * so every caller sees the same saved state.
     */
    public static SavedStateHandle accessSavedStateHandle(ViewModelComponentImpl viewModelComponentImpl) {
        return viewModelComponentImpl.savedStateHandle;
    }

    /**
     * Plain Rio-backed factory, built fresh per call.
     */
    public static GetWebHomeUseCase getWebHomeUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new GetWebHomeUseCase((RioRepository) viewModelComponentImpl.applicationComponent.rioRepositoryProvider.get());
    }

    /**
     * Static bridge to the instance method accountRepository(). Each call builds a new remote data
     * source and asks the account module for a repository again.
     */
    public static AccountRepository accessAccountRepository(ViewModelComponentImpl viewModelComponentImpl) {
        return viewModelComponentImpl.accountRepository();
    }

    /**
     * Calls accountRepository() anew for this use case. This component does not reuse that result
     * for the other account-backed factories.
     */
    public static HandleHadiLegalTextUseCase handleHadiLegalTextUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new HandleHadiLegalTextUseCase(viewModelComponentImpl.accountRepository());
    }

    /**
     * Autocomplete over the Rio provider, built fresh per call.
     */
    public static AutoCompleteUseCase autoCompleteUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new AutoCompleteUseCase((RioRepository) viewModelComponentImpl.applicationComponent.rioRepositoryProvider.get());
    }

    /**
     * Assembles the homepage repository in two steps. First it builds a remote data source from
     * the module, the homepage service and the preference helper. Then it builds the repository
     * from the module and that data source.
     */
    public static HomepageRepository homepageRepository(ViewModelComponentImpl viewModelComponentImpl) {
        SingletonComponentImpl applicationComponent = viewModelComponentImpl.applicationComponent;
        HomepageService homepageService = (HomepageService) applicationComponent.homepageServiceProvider.get();
        // The preference helper goes only to the data source. The repository factory receives just
        // the module and the data source.
        PreferenceHelperImp preferenceHelperImp = (PreferenceHelperImp) applicationComponent.preferenceHelperImpProvider.get();
        HomepageModule homepageModule = viewModelComponentImpl.homepageModule;
        // The data-source call is nested as an argument, so Java runs it before
        // provideHomepageRepository. The same homepageModule instance is passed to both calls.
        return HomepageModule_ProvideHomepageRepositoryFactory.provideHomepageRepository(homepageModule,
                HomepageModule_ProvideHomepageRemoteDataSourceFactory.provideHomepageRemoteDataSource(homepageModule, homepageService, preferenceHelperImp));
    }

    /**
     * Delivery slots through the Rio provider. The factory takes only the repository.
     */
    public static AvailableSlotsUseCase availableSlotsUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new AvailableSlotsUseCase((RioRepository) viewModelComponentImpl.applicationComponent.rioRepositoryProvider.get());
    }

    /**
     * Installment data through the Rio provider. No string provider is passed, unlike the
     * order-creation factories.
     */
    public static ItemGetInstallmentUseCase itemGetInstallmentUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new ItemGetInstallmentUseCase((RioRepository) viewModelComponentImpl.applicationComponent.rioRepositoryProvider.get());
    }

    /**
     * Shares barcodeSearchRepositoryProvider with getPersonaSearchWithCartUseCase.
     */
    public static BarcodeSearchUseCase barcodeSearchUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new BarcodeSearchUseCase((BarcodeSearchRepository) viewModelComponentImpl.applicationComponent.barcodeSearchRepositoryProvider.get());
    }

    /**
     * Plain Rio-backed factory, built fresh per call.
     */
    public static LocateWithChannelsUseCase locateWithChannelsUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new LocateWithChannelsUseCase((RioRepository) viewModelComponentImpl.applicationComponent.rioRepositoryProvider.get());
    }

    /**
     * Same two-step assembly as homepageRepository. The data source is built from the campaign
     * module, CampaignService and the preference helper, then the repository is built from the
     * module and that data source. Each call repeats both steps.
     */
    public static CampaignRepository campaignRepository(ViewModelComponentImpl viewModelComponentImpl) {
        SingletonComponentImpl applicationComponent = viewModelComponentImpl.applicationComponent;
        CampaignService campaignService = (CampaignService) applicationComponent.campaignServiceProvider.get();
        PreferenceHelperImp preferenceHelperImp = (PreferenceHelperImp) applicationComponent.preferenceHelperImpProvider.get();
        CampaignModule campaignModule = viewModelComponentImpl.campaignModule;
        // The nested data-source call runs first. Both calls receive this component's
        // campaignModule.
        return CampaignModule_ProvideCampaignRepositoryFactory.provideCampaignRepository(campaignModule,
                CampaignModule_ProvideCampaignRemoteDataSourceFactory.provideCampaignRemoteDataSource(campaignModule, campaignService, preferenceHelperImp));
    }

    /**
     * Reads its own online favorite products provider. getUserFavoritesUseCaseImpl reads the Rio
     * provider instead, so the two favorites use cases rest on different providers.
     */
    public static OnlineFavoriteProductsUseCase onlineFavoriteProductsUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new OnlineFavoriteProductsUseCase((OnlineFavoriteProductsRepository) viewModelComponentImpl.applicationComponent.onlineFavoriteProductsRepositoryProvider.get());
    }

    /**
     * Gets a new account repository from accountRepository(). As with the other account-backed
     * factories, nothing is reused between calls.
     */
    public static ChangeUserToHadiUserUseCase changeUserToHadiUserUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new ChangeUserToHadiUserUseCase(viewModelComponentImpl.accountRepository());
    }

    /**
     * Cancel step of the online order flow, over the Rio provider.
     */
    public static OnlineOrderCancelUseCase onlineOrderCancelUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new OnlineOrderCancelUseCase((RioRepository) viewModelComponentImpl.applicationComponent.rioRepositoryProvider.get());
    }

    /**
     * Online variant of the init-order factory below. Both take the Rio repository and the string
     * provider, in that order.
     */
    public static CraftgateInitOnlineOrderUseCase craftgateInitOnlineOrderUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        SingletonComponentImpl applicationComponent = viewModelComponentImpl.applicationComponent;
        return new CraftgateInitOnlineOrderUseCase((RioRepository) applicationComponent.rioRepositoryProvider.get(), (StringProvider) applicationComponent.stringProviderProvider.get());
    }

    /**
     * Image upload for returns is its own use case, separate from onlineOrderReturnUseCase, though
     * both wrap the same Rio provider.
     */
    public static OnlineOrderReturnUploadImageUseCase onlineOrderReturnUploadImageUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new OnlineOrderReturnUploadImageUseCase((RioRepository) viewModelComponentImpl.applicationComponent.rioRepositoryProvider.get());
    }

    /**
     * Store-order counterpart of the online init factory above, with the same two dependencies in
     * the same order.
     */
    public static CraftgateInitOrderUseCase craftgateInitOrderUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        SingletonComponentImpl applicationComponent = viewModelComponentImpl.applicationComponent;
        return new CraftgateInitOrderUseCase((RioRepository) applicationComponent.rioRepositoryProvider.get(), (StringProvider) applicationComponent.stringProviderProvider.get());
    }

    /**
     * Return step of the online order flow, built fresh per call.
     */
    public static OnlineOrderReturnUseCase onlineOrderReturnUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new OnlineOrderReturnUseCase((RioRepository) viewModelComponentImpl.applicationComponent.rioRepositoryProvider.get());
    }

    /**
     * Takes the Rio repository and the string provider, like createOrderUseCase. All five
     * factories that pass the string provider fetch it after the repository.
     */
    public static CreateOnlineOrderUseCase createOnlineOrderUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        SingletonComponentImpl applicationComponent = viewModelComponentImpl.applicationComponent;
        return new CreateOnlineOrderUseCase((RioRepository) applicationComponent.rioRepositoryProvider.get(), (StringProvider) applicationComponent.stringProviderProvider.get());
    }

    /**
     * Persona initialization over personaRepositoryProvider. The push-token and set-profile
     * factories read the same provider.
     */
    public static PersonaInitUseCase personaInitUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new PersonaInitUseCase((PersonaRepository) viewModelComponentImpl.applicationComponent.personaRepositoryProvider.get());
    }

    /**
     * Store-order creation with the Rio repository and the string provider. It is one of the five
     * factories here that pass the string provider.
     */
    public static CreateOrderUseCase createOrderUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        SingletonComponentImpl applicationComponent = viewModelComponentImpl.applicationComponent;
        return new CreateOrderUseCase((RioRepository) applicationComponent.rioRepositoryProvider.get(), (StringProvider) applicationComponent.stringProviderProvider.get());
    }

    /**
     * Persona-backed, with one repository get() per call.
     */
    public static PersonaPushTokenUseCase personaPushTokenUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new PersonaPushTokenUseCase((PersonaRepository) viewModelComponentImpl.applicationComponent.personaRepositoryProvider.get());
    }

    /**
     * Account deletion goes through RioRepository. It does not use the account module's
     * repository, which the consent and legal-text factories use.
     */
    public static DeleteAccountUseCase deleteAccountUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new DeleteAccountUseCase((RioRepository) viewModelComponentImpl.applicationComponent.rioRepositoryProvider.get());
    }

    /**
     * Persona-backed, with one repository get() per call.
     */
    public static PersonaSetProfileUseCase personaSetProfileUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new PersonaSetProfileUseCase((PersonaRepository) viewModelComponentImpl.applicationComponent.personaRepositoryProvider.get());
    }

    /**
     * Delete side of the note trio.
     */
    public static DeleteNoteUseCase deleteNoteUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new DeleteNoteUseCase((RioRepository) viewModelComponentImpl.applicationComponent.rioRepositoryProvider.get());
    }

    /**
     * Takes two dependencies in order: a newly assembled account repository and the preference
     * helper from the singleton component. accountRepository() runs first and fetches the helper
     * once for its own data source, so the helper provider is read twice per call.
     */
    public static PostUserConsentDefinitionUseCase postUserConsentDefinitionUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new PostUserConsentDefinitionUseCase(viewModelComponentImpl.accountRepository(), (PreferenceHelperImp) viewModelComponentImpl.applicationComponent.preferenceHelperImpProvider.get());
    }

    /**
     * Onboarding content over the Rio provider.
     */
    public static GetA101ArtiOnboardingUseCase getA101ArtiOnboardingUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new GetA101ArtiOnboardingUseCase((RioRepository) viewModelComponentImpl.applicationComponent.rioRepositoryProvider.get());
    }

    /**
     * Two-step assembly like the homepage and campaign repositories. The data source is built from
     * the recipe module, RecipeService and the preference helper, then the repository is built
     * from it.
     */
    public static RecipeRepository recipeRepository(ViewModelComponentImpl viewModelComponentImpl) {
        SingletonComponentImpl applicationComponent = viewModelComponentImpl.applicationComponent;
        RecipeService recipeService = (RecipeService) applicationComponent.recipeServiceProvider.get();
        PreferenceHelperImp preferenceHelperImp = (PreferenceHelperImp) applicationComponent.preferenceHelperImpProvider.get();
        RecipeModule recipeModule = viewModelComponentImpl.recipeModule;
        // The data-source call runs before provideRecipeRepository because it is that call's
        // argument.
        return RecipeModule_ProvideRecipeRepositoryFactory.provideRecipeRepository(recipeModule,
                RecipeModule_ProvideRecipeRemoteDataSourceFactory.provideRecipeRemoteDataSource(recipeModule, recipeService, preferenceHelperImp));
    }

    /**
     * Plain Rio-backed factory, built fresh per call.
     */
    public static GetAboutUseCase getAboutUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new GetAboutUseCase((RioRepository) viewModelComponentImpl.applicationComponent.rioRepositoryProvider.get());
    }

    /**
     * Channel search over RioRepository. The dashboard search use case reads a different provider.
     */
    public static SearchByChannelUseCase searchByChannelUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new SearchByChannelUseCase((RioRepository) viewModelComponentImpl.applicationComponent.rioRepositoryProvider.get());
    }

    /**
     * Active orders over the Rio provider; compare getPreviousOnlineOrdersUseCase.
     */
    public static GetActiveOrdersUseCase getActiveOrdersUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new GetActiveOrdersUseCase((RioRepository) viewModelComponentImpl.applicationComponent.rioRepositoryProvider.get());
    }

    /**
     * Write side for the agreement-read state. getAgreementPolicyUseCase below reads policies
     * through the same provider.
     */
    public static SetAgreementReadUseCase setAgreementReadUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new SetAgreementReadUseCase((RioRepository) viewModelComponentImpl.applicationComponent.rioRepositoryProvider.get());
    }

    /**
     * Rio-backed, and a separate object from setAgreementReadUseCase.
     */
    public static GetAgreementPolicyUseCase getAgreementPolicyUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new GetAgreementPolicyUseCase((RioRepository) viewModelComponentImpl.applicationComponent.rioRepositoryProvider.get());
    }

    /**
     * Clicked and received notification events use separate use cases over the persona provider.
     */
    public static SetNotificationClickedUseCase setNotificationClickedUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new SetNotificationClickedUseCase((PersonaRepository) viewModelComponentImpl.applicationComponent.personaRepositoryProvider.get());
    }

    /**
     * Plain Rio-backed factory, built fresh per call.
     */
    public static GetCMSContentTypeUseCase getCMSContentTypeUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new GetCMSContentTypeUseCase((RioRepository) viewModelComponentImpl.applicationComponent.rioRepositoryProvider.get());
    }

    /**
     * Received counterpart of setNotificationClickedUseCase, over the same persona provider.
     */
    public static SetNotificationReceivedUseCase setNotificationReceivedUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new SetNotificationReceivedUseCase((PersonaRepository) viewModelComponentImpl.applicationComponent.personaRepositoryProvider.get());
    }

    /**
     * Rio-backed campaign details. campaignRepository above is built separately, from the campaign
     * module and CampaignService.
     */
    public static GetCampaignDetailsUseCase getCampaignDetailsUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new GetCampaignDetailsUseCase((RioRepository) viewModelComponentImpl.applicationComponent.rioRepositoryProvider.get());
    }

    /**
     * Plain Rio-backed factory, built fresh per call.
     */
    public static ShareCollectionUseCase shareCollectionUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new ShareCollectionUseCase((RioRepository) viewModelComponentImpl.applicationComponent.rioRepositoryProvider.get());
    }

    /**
     * Cart loading takes the string provider as well as the Rio repository, making it the fifth
     * factory with that pair.
     */
    public static GetCartUseCase getCartUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        SingletonComponentImpl applicationComponent = viewModelComponentImpl.applicationComponent;
        return new GetCartUseCase((RioRepository) applicationComponent.rioRepositoryProvider.get(), (StringProvider) applicationComponent.stringProviderProvider.get());
    }

    /**
     * Store repository assembly. The data source takes the module and StoreService only, with no
     * preference helper, and the module then builds the repository from it.
     */
    public static StoreRepository storeRepository(ViewModelComponentImpl viewModelComponentImpl) {
        StoreService storeService = (StoreService) viewModelComponentImpl.applicationComponent.storeServiceProvider.get();
        StoreModule storeModule = viewModelComponentImpl.storeModule;
        // The nested call runs first. The same storeModule goes to both provide methods.
        return StoreModule_ProvideStoreRepositoryFactory.provideStoreRepository(storeModule,
                StoreModule_ProvideStoreRemoteDataSourceFactory.provideStoreRemoteDataSource(storeModule, storeService));
    }

    /**
     * Plain Rio-backed factory, built fresh per call.
     */
    public static GetCollectionFAQUseCase getCollectionFAQUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new GetCollectionFAQUseCase((RioRepository) viewModelComponentImpl.applicationComponent.rioRepositoryProvider.get());
    }

    /**
     * Story repository assembly. It reads the module before the service, yet the dependent calls
     * still build the data source before the repository.
     */
    public static StoryRepository storyRepository(ViewModelComponentImpl viewModelComponentImpl) {
        StoryModule storyModule = viewModelComponentImpl.storyModule;
        StoryService storyService = (StoryService) viewModelComponentImpl.applicationComponent.storyServiceProvider.get();
        // viewModelComponentImpl.storyModule is the same final field already held in storyModule,
        // so both provide methods get one module instance.
        return StoryModule_ProvideStoryRepositoryFactory.provideStoryRepository(storyModule,
                StoryModule_ProvideStoryRemoteDataSourceFactory.provideStoryRemoteDataSource(viewModelComponentImpl.storyModule, storyService));
    }

    /**
     * Plain Rio-backed factory, built fresh per call.
     */
    public static GetContractPermissionsUseCase getContractPermissionsUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new GetContractPermissionsUseCase((RioRepository) viewModelComponentImpl.applicationComponent.rioRepositoryProvider.get());
    }

    /**
     * Rio-backed banner subscription, built fresh per call.
     */
    public static SubscribeBannerUseCase subscribeBannerUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new SubscribeBannerUseCase((RioRepository) viewModelComponentImpl.applicationComponent.rioRepositoryProvider.get());
    }

    /**
     * Plain Rio-backed factory, built fresh per call.
     */
    public static GetDWHOrdersUseCase getDWHOrdersUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new GetDWHOrdersUseCase((RioRepository) viewModelComponentImpl.applicationComponent.rioRepositoryProvider.get());
    }

    /**
     * Subscription for online orders over the Rio provider.
     */
    public static SubscribeOnlineOrderUseCase subscribeOnlineOrderUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new SubscribeOnlineOrderUseCase((RioRepository) viewModelComponentImpl.applicationComponent.rioRepositoryProvider.get());
    }

    /**
     * Dashboard content over RioRepository. The Hadi dashboard properties use a separate provider.
     */
    public static GetDashboardUseCase getDashboardUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new GetDashboardUseCase((RioRepository) viewModelComponentImpl.applicationComponent.rioRepositoryProvider.get());
    }

    /**
     * Fourth account-backed use-case factory. Each of the four gets its own accountRepository()
     * result.
     */
    public static UpdateCustomerContractConsentUseCase updateCustomerContractConsentUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new UpdateCustomerContractConsentUseCase(viewModelComponentImpl.accountRepository());
    }

    /**
     * Plain Rio-backed factory, built fresh per call.
     */
    public static GetGeneralInfoUseCase getGeneralInfoUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new GetGeneralInfoUseCase((RioRepository) viewModelComponentImpl.applicationComponent.rioRepositoryProvider.get());
    }

    /**
     * Rating update for online orders over the Rio provider.
     */
    public static UpdateOnlineOrderRateUseCase updateOnlineOrderRateUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new UpdateOnlineOrderRateUseCase((RioRepository) viewModelComponentImpl.applicationComponent.rioRepositoryProvider.get());
    }

    /**
     * The only factory that reads hadiRepositoryProvider.
     */
    public static GetHadiDashboardPropertiesUseCase getHadiDashboardPropertiesUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new GetHadiDashboardPropertiesUseCase((HadiRepository) viewModelComponentImpl.applicationComponent.hadiRepositoryProvider.get());
    }

    /**
     * Write side paired with getProfileUseCase.
     */
    public static UpdateProfileUseCase updateProfileUseCase(ViewModelComponentImpl viewModelComponentImpl) {
        return new UpdateProfileUseCase((RioRepository) viewModelComponentImpl.applicationComponent.rioRepositoryProvider.get());
    }

    /**
     * Builds an account repository on each call. It fetches AccountService and the preference
     * helper from the singleton component, makes a remote data source with the account module,
     * then has the module produce the repository. Its callers are accessAccountRepository and the
     * four account-backed use-case factories, and none of them stores the result on this
     * component.
     */
    public final AccountRepository accountRepository() {
        SingletonComponentImpl applicationComponent = this.applicationComponent;
        AccountService accountService = (AccountService) applicationComponent.accountServiceProvider.get();
        PreferenceHelperImp preferenceHelperImp = (PreferenceHelperImp) applicationComponent.preferenceHelperImpProvider.get();
        AccountModule accountModule = this.accountModule;
        // The data source is built first as the nested argument. For changeUserToHadiUserUseCase,
        // the order is: service get, helper get, data source, repository, then the use case.
        return AccountModule_ProvideAccountRepositoryFactory.provideAccountRepository(accountModule,
                AccountModule_ProvideAccountRemoteDataSourceFactory.provideAccountRemoteDataSource(accountModule, accountService, preferenceHelperImp));
    }

    /**
     * Returns an empty immutable map, so no view model is registered here for assisted creation.
     * Calling put on the result throws UnsupportedOperationException.
     */
    @Override
    public final Map getHiltViewModelAssistedMap() {
        return ImmutableMap.of();
    }

    /**
     * Publishes the 133 providers keyed by fully qualified class name; a view model whose name is
     * not listed gets no provider from this map. Because the keys are plain strings, building the
     * map does not reference the view-model classes themselves. The built map is then passed to
     * LazyClassKeyMap.of.
     */
    @Override
    public final Map getHiltViewModelMap() {
        // builderWithExpectedSize(133) only presizes the builder. build() rejects a duplicate key
        // with IllegalArgumentException, so two entries with the same full name cannot both be
        // listed. Entries go in index order, so the k-th put maps to the provider created with
        // index k-1; for example, the fourth put maps AboutUsViewModel to the provider with index
        // 3.
        return LazyClassKeyMap.of(ImmutableMap.<String, Object>builderWithExpectedSize(133)
                .put("com.calrivik.android.ui.compose.a101hadi.A101HadiViewModel", this.hadiViewModelProvider)
                .put("com.calrivik.android.ui.compose.online.A101OnlineViewModel", this.onlineViewModelProvider)
                .put("com.cyrizo.a101.app.ui.profile.transactions.shoppingdetail.A101PlusBillViewModel", this.plusBillViewModelProvider)
                .put("com.calrivik.android.ui.aboutus.AboutUsViewModel", this.aboutUsViewModelProvider)
                .put("com.calrivik.android.ui.addpromotion.AddPromotionViewModel", this.addPromotionViewModelProvider)
                .put("com.calrivik.android.ui.compose.online.addtobasket.AddToBasketViewModel", this.addToBasketViewModelProvider)
                .put("com.calrivik.android.ui.addressdetail.AddressDetailViewModel", this.addressDetailViewModelProvider)
                .put("com.calrivik.android.ui.allInstallmentoptions.AllInstallmentOptionsViewModel", this.allInstallmentOptionsViewModelProvider)
                .put("com.cyrizo.a101.app.ui.balance.BalanceDetailViewModel", this.balanceDetailViewModelProvider)
                .put("com.calrivik.android.ui.compose.dashboard.banner.BannerViewModel", this.bannerViewModelProvider)
                .put("com.calrivik.android.ui.barcode.BarcodeViewModel", this.barcodeViewModelProvider)
                .put("com.calrivik.android.ui.compose.online.basket.empty.BasketEmptyStateViewModel", this.basketEmptyStateViewModelProvider)
                .put("com.calrivik.android.ui.basket.BasketViewModel", this.basketViewModelProvider)
                .put("com.calrivik.android.ui.compose.online.order.refund.camera.CameraViewModel", this.cameraViewModelProvider)
                .put("com.calrivik.android.ui.campaigndetail.CampaignDetailViewModel", this.campaignDetailViewModelProvider)
                .put("com.calrivik.android.ui.compose.online.campaign.detail.CampaignDetailViewModel", this.onlineCampaignDetailViewModelProvider)
                .put("com.calrivik.android.ui.compose.online.campaign.list.CampaignListViewModel", this.campaignListViewModelProvider)
                .put("com.calrivik.android.ui.campaignproductlist.CampaignProductListViewModel", this.campaignProductListViewModelProvider)
                .put("com.calrivik.android.ui.campaigns.CampaignsViewModel", this.campaignsViewModelProvider)
                .put("com.cyrizo.a101.app.ui.home.fragments.campaigns.CampaignsViewModel", this.homeCampaignsViewModelProvider)
                .put("com.cyrizo.a101.app.ui.deleteaccount.cancelotp.CancelDeleteAccountOtpViewModel", this.cancelDeleteAccountOtpViewModelProvider)
                .put("com.calrivik.android.ui.catalog.CatalogViewModel", this.catalogViewModelProvider)
                .put("com.calrivik.android.ui.compose.online.category.detail.CategoryDetailViewModel", this.categoryDetailViewModelProvider)
                .put("com.calrivik.android.ui.checkout.CheckoutViewModel", this.checkoutViewModelProvider)
                .put("com.calrivik.android.ui.collections.CollectionsViewModel", this.collectionsViewModelProvider)
                .put("com.calrivik.android.ui.communicationpreferences.CommunicationPreferencesViewModel", this.communicationPreferencesViewModelProvider)
                .put("com.cyrizo.a101.app.ui.profile.settings.communicationpreferences.CommunicationPreferencesViewModel", this.settingsCommunicationPreferencesViewModelProvider)
                .put("com.calrivik.android.ui.compose.dashboard.DashboardCorpRecommendationViewModel", this.dashboardCorpRecommendationViewModelProvider)
                .put("com.calrivik.android.ui.compose.dashboard.profile.DashboardProfileViewModel", this.dashboardProfileViewModelProvider)
                .put("com.calrivik.android.ui.compose.dashboard.search.DashboardSearchViewModel", this.dashboardSearchViewModelProvider)
                .put("com.calrivik.android.ui.compose.dashboard.DashboardViewModel", this.dashboardViewModelProvider)
                .put("com.cyrizo.a101.app.ui.deleteaccount.otp.DeleteAccountOtpViewModel", this.deleteAccountOtpViewModelProvider)
                .put("com.cyrizo.a101.app.ui.deleteaccount.reasondescription.DeleteAccountReasonDescriptionViewModel", this.deleteAccountReasonDescriptionViewModelProvider)
                .put("com.cyrizo.a101.app.ui.deleteaccount.reasonlist.DeleteAccountReasonListViewModel", this.deleteAccountReasonListViewModelProvider)
                .put("com.calrivik.android.ui.orderdetail.DialogFragmentWithSpinnerViewModel", this.dialogFragmentWithSpinnerViewModelProvider)
                .put("com.cyrizo.a101.app.base.viewmodel.EmptyViewModel", this.emptyViewModelProvider)
                .put("com.cyrizo.a101.app.ui.profile.favoriterecipes.FavoriteRecipesViewModel", this.favoriteRecipesViewModelProvider)
                .put("com.calrivik.android.ui.compose.dashboard.giftcard.GiftCardViewModel", this.giftCardViewModelProvider)
                .put("com.cyrizo.a101.app.ui.hadilegaltext.HadiLegalTextViewModel", this.hadiLegalTextViewModelProvider)
                .put("com.calrivik.android.ui.compose.online.helpandsupport.HelpAndSupportViewModel", this.onlineHelpAndSupportViewModelProvider)
                .put("com.calrivik.android.ui.helpandsupport.HelpAndSupportViewModel", this.helpAndSupportViewModelProvider)
                .put("com.cyrizo.a101.app.ui.profile.settings.helpandsupport.HelpAndSupportViewModel", this.settingsHelpAndSupportViewModelProvider)
                .put("com.calrivik.android.ui.home.HomeViewModel", this.homeViewModelProvider)
                .put("com.cyrizo.a101.app.ui.home.HomeViewModel", this.appHomeViewModelProvider)
                .put("com.calrivik.android.ui.compose.online.webview.InAppBrowserViewModel", this.inAppBrowserViewModelProvider)
                .put("com.calrivik.android.ui.faq.KapidaFaqViewModel", this.faqViewModelProvider)
                .put("com.calrivik.android.ui.compose.online.kurban.KurbanInformationViewModel", this.kurbanInformationViewModelProvider)
                .put("com.calrivik.android.ui.compose.online.kurban.storeinformation.KurbanStoreInformationViewModel", this.kurbanStoreInformationViewModelProvider)
                .put("com.cyrizo.a101.app.ui.profile.personalinfo.legaldoc.LegalDocApprovalViewModel", this.legalDocApprovalViewModelProvider)
                .put("com.calrivik.android.ui.legaltexts.LegalTextsViewModel", this.legalTextsViewModelProvider)
                .put("com.calrivik.android.ui.compose.online.helpandsupport.livesupport.LiveSupportViewModel", this.liveSupportViewModelProvider)
                .put("com.calrivik.android.ui.MainViewModel", this.mainViewModelProvider)
                .put("com.cyrizo.a101.app.ui.home.fragments.main.MainViewModel", this.homeMainViewModelProvider)
                .put("com.calrivik.android.ui.map.MapViewModel", this.mapViewModelProvider)
                .put("com.cyrizo.a101.app.ui.markets.MarketViewModel", this.marketViewModelProvider)
                .put("com.calrivik.android.ui.compose.online.masterpass.MasterPassBrowserViewModel", this.onlineMasterPassBrowserViewModelProvider)
                .put("com.calrivik.android.ui.masterpassbrowser.MasterPassBrowserViewModel", this.masterPassBrowserViewModelProvider)
                .put("com.calrivik.android.ui.myaddresses.MyAddressesViewModel", this.myAddressesViewModelProvider)
                .put("com.calrivik.android.ui.mycoupons.MyCouponsViewModel", this.myCouponsViewModelProvider)
                .put("com.calrivik.android.ui.mydeliveryinfo.MyDeliveryInfoViewModel", this.myDeliveryInfoViewModelProvider)
                .put("com.calrivik.android.ui.myfavorites.MyFavoritesViewModel", this.myFavoritesViewModelProvider)
                .put("com.calrivik.android.ui.myorders.MyOrdersViewModel", this.myOrdersViewModelProvider)
                .put("com.calrivik.android.ui.mypersonalinfo.MyPersonalInfoViewModel", this.myPersonalInfoViewModelProvider)
                .put("com.calrivik.android.ui.mysavedcards.MySavedCardsViewModel", this.mySavedCardsViewModelProvider)
                .put("com.calrivik.android.ui.home.NavigationToComposeViewModel", this.navigationToComposeViewModelProvider)
                .put("com.calrivik.android.ui.compose.online.nearbystore.NearByStoreViewModel", this.nearByStoreViewModelProvider)
                .put("com.calrivik.android.ui.note.NoteViewModel", this.noteViewModelProvider)
                .put("com.calrivik.android.ui.onboarding.OnboardingViewModel", this.onboardingViewModelProvider)
                .put("com.calrivik.android.ui.compose.online.search.barcode.OnlineBarcodeViewModel", this.onlineBarcodeViewModelProvider)
                .put("com.calrivik.android.ui.compose.online.basket.OnlineBasketViewModel", this.onlineBasketViewModelProvider)
                .put("com.calrivik.android.ui.compose.online.campaign.OnlineCampaignsViewModel", this.onlineCampaignsViewModelProvider)
                .put("com.calrivik.android.ui.compose.online.category.OnlineCategoriesViewModel", this.onlineCategoriesViewModelProvider)
                .put("com.calrivik.android.ui.compose.online.checkout.insurance.OnlineCheckoutInsuranceViewModel", this.onlineCheckoutInsuranceViewModelProvider)
                .put("com.calrivik.android.ui.compose.online.checkout.OnlineCheckoutViewModel", this.onlineCheckoutViewModelProvider)
                .put("com.calrivik.android.ui.compose.online.collections.OnlineCollectionViewModel", this.onlineCollectionViewModelProvider)
                .put("com.calrivik.android.ui.compose.online.basket.coupons.OnlineCouponsScreenViewModel", this.onlineCouponsScreenViewModelProvider)
                .put("com.calrivik.android.ui.compose.online.faq.OnlineFaqViewModel", this.onlineFaqViewModelProvider)
                .put("com.calrivik.android.ui.compose.online.favorites.OnlineFavoritesViewModel", this.onlineFavoritesViewModelProvider)
                .put("com.calrivik.android.ui.compose.online.home.OnlineHomeViewModel", this.onlineHomeViewModelProvider)
                .put("com.calrivik.android.ui.compose.online.landing.OnlineLandingViewModel", this.onlineLandingViewModelProvider)
                .put("com.calrivik.android.ui.compose.online.order.list.OnlineMyOrdersListViewModel", this.onlineMyOrdersListViewModelProvider)
                .put("com.calrivik.android.ui.compose.online.order.cancel.OnlineOrderCancelViewModel", this.onlineOrderCancelViewModelProvider)
                .put("com.calrivik.android.ui.compose.online.order.detail.OnlineOrderDetailViewModel", this.onlineOrderDetailViewModelProvider)
                .put("com.calrivik.android.ui.compose.online.order.rate.OnlineOrderRateViewModel", this.onlineOrderRateViewModelProvider)
                .put("com.calrivik.android.ui.compose.online.order.refund.OnlineOrderReturnViewModel", this.onlineOrderReturnViewModelProvider)
                .put("com.calrivik.android.ui.compose.online.order.previousorderdetail.OnlinePreviousOrderDetailViewModel", this.onlinePreviousOrderDetailViewModelProvider)
                .put("com.calrivik.android.ui.compose.online.order.previous.OnlinePreviousOrdersViewModel", this.onlinePreviousOrdersViewModelProvider)
                .put("com.calrivik.android.ui.compose.online.product.OnlineProductDetailViewModel", this.onlineProductDetailViewModelProvider)
                .put("com.calrivik.android.ui.compose.online.product.tabs.OnlineProductTabsViewModel", this.onlineProductTabsViewModelProvider)
                .put("com.calrivik.android.ui.compose.online.profile.OnlineProfileViewModel", this.onlineProfileViewModelProvider)
                .put("com.calrivik.android.ui.compose.online.search.OnlineSearchViewModel", this.onlineSearchViewModelProvider)
                .put("com.calrivik.android.ui.orderdetail.OrderDetailViewModel", this.orderDetailViewModelProvider)
                .put("com.calrivik.android.ui.orderrate.OrderRateViewModel", this.orderRateViewModelProvider)
                .put("com.calrivik.android.ui.compose.online.order.summary.OrderSummaryViewModel", this.onlineOrderSummaryViewModelProvider)
                .put("com.calrivik.android.ui.ordersummary.OrderSummaryViewModel", this.orderSummaryViewModelProvider)
                .put("com.calrivik.android.ui.ordertracking.OrderTrackingViewModel", this.orderTrackingViewModelProvider)
                .put("com.calrivik.android.ui.otpverify.OtpVerifyViewModel", this.otpVerifyViewModelProvider)
                .put("com.calrivik.android.ui.otp.OtpViewModel", this.otpViewModelProvider)
                .put("com.calrivik.android.ui.compose.online.otvinformation.OtvInformationScreenViewModel", this.otvInformationScreenViewModelProvider)
                .put("com.cyrizo.a101.app.ui.profile.personalinfo.PersonalInfoViewModel", this.personalInfoViewModelProvider)
                .put("com.cyrizo.a101.app.ui.profile.notification.PlusNotificationViewModel", this.plusNotificationViewModelProvider)
                .put("com.calrivik.android.ui.compose.dashboard.plusqr.PlusQrViewModel", this.plusQrViewModelProvider)
                .put("com.cyrizo.a101.app.ui.profile.plus.PlusViewModel", this.plusViewModelProvider)
                .put("com.calrivik.android.ui.productdetail.ProductDetailViewModel", this.productDetailViewModelProvider)
                .put("com.calrivik.android.ui.compose.online.category.list.ProductListViewModel", this.onlineProductListViewModelProvider)
                .put("com.calrivik.android.ui.productlist.ProductListViewModel", this.productListViewModelProvider)
                .put("com.calrivik.android.ui.profile.ProfileViewModel", this.profileViewModelProvider)
                .put("com.cyrizo.a101.app.ui.home.fragments.profile.ProfileViewModel", this.homeProfileViewModelProvider)
                .put("com.cyrizo.a101.app.ui.home.fragments.qrcode.QrCodeViewModel", this.qrCodeViewModelProvider)
                .put("com.cyrizo.a101.app.ui.recipe.viewmodel.RecipesViewModel", this.recipesViewModelProvider)
                .put("com.cyrizo.a101.app.ui.recipe.viewmodel.ReelsViewModel", this.reelsViewModelProvider)
                .put("com.cyrizo.a101.app.ui.register.RegisterCompleteViewModel", this.registerCompleteViewModelProvider)
                .put("com.calrivik.android.ui.returndeliveryinfo.ReturnDeliveryInfoViewModel", this.returnDeliveryInfoViewModelProvider)
                .put("com.calrivik.android.ui.returnselectproduct.ReturnSelectProductViewModel", this.returnSelectProductViewModelProvider)
                .put("com.calrivik.android.ui.root.RootViewModel", this.rootViewModelProvider)
                .put("com.calrivik.android.ui.search.SearchViewModel", this.searchViewModelProvider)
                .put("com.calrivik.android.ui.selectaddress.SelectAddressViewModel", this.selectAddressViewModelProvider)
                .put("com.calrivik.android.ui.compose.online.faq.settings.SettingsFAQViewModel", this.settingsFaqViewModelProvider)
                .put("com.calrivik.android.ui.settings.SettingsViewModel", this.settingsViewModelProvider)
                .put("com.cyrizo.a101.app.ui.profile.settings.SettingsViewModel", this.profileSettingsViewModelProvider)
                .put("com.cyrizo.a101.app.ui.profile.transactions.shoppingdetail.ShoppingDetailViewModel", this.shoppingDetailViewModelProvider)
                .put("com.cyrizo.a101.app.ui.showcontract.ShowContractViewModel", this.showContractViewModelProvider)
                .put("com.calrivik.android.core.designsystem.component.SignInAlertDialogViewModel", this.signInAlertDialogViewModelProvider)
                .put("com.calrivik.android.ui.signin.SignInViewModel", this.signInViewModelProvider)
                .put("com.calrivik.android.ui.signup.SignUpViewModel", this.signUpViewModelProvider)
                .put("com.calrivik.android.ui.splash.SplashViewModel", this.splashViewModelProvider)
                .put("com.cyrizo.a101.app.ui.splash.SplashViewModel", this.appSplashViewModelProvider)
                .put("com.calrivik.android.ui.stockstore.StockStoreViewModel", this.stockStoreViewModelProvider)
                .put("com.calrivik.android.ui.compose.online.storestock.StoreStockViewModel", this.storeStockViewModelProvider)
                .put("com.cyrizo.a101.app.ui.survey.SurveyViewModel", this.surveyViewModelProvider)
                .put("com.calrivik.android.ui.compose.online.helpandsupport.transguide.TransactionGuideViewModel", this.transactionGuideViewModelProvider)
                .put("com.cyrizo.a101.app.ui.profile.transactions.viewmodel.TransactionViewModel", this.transactionViewModelProvider)
                .put("com.cyrizo.a101.app.ui.yearsummary.YearSummaryScreenViewModel", this.yearSummaryScreenViewModelProvider).build());
    }
}
