/*
 * Builds Android view models on demand from two Dagger/Hilt components. Each
 * SwitchingViewModelProvider holds one integer id, and each get() call builds and returns the view
 * model for that id. The constructor only stores a singleton-level component, a view-model-level
 * component and the id, and get() reads them without ever changing them. get() first picks a group
 * with viewModelId / 100 and then switches on the exact id. Each branch gathers constructor
 * arguments from provider fields on the two components, static helpers on their implementation
 * classes, module factory methods and use-case objects created inline. Ids outside 0 to 132 end in
 * an AssertionError that carries the id.
 */
package com.calrivik.android.app;

import com.calrivik.android.common.analytics.AnalyticsTracker;
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;
import com.calrivik.android.common.provider.MasterPassProvider;
import com.calrivik.android.common.provider.StringProvider;
import com.calrivik.android.core.designsystem.component.SignInAlertDialogViewModel;
import com.calrivik.android.data.local.DataStoreHelper;
import com.calrivik.android.domain.repository.CategoryRepository;
import com.calrivik.android.domain.repository.GetOnlineProductDetailRepository;
import com.calrivik.android.domain.repository.PersonaRepository;
import com.calrivik.android.domain.repository.RioRepository;
import com.calrivik.android.domain.repository.plus.qr.PlusQrRepository;
import com.calrivik.android.domain.repository.wawlabs.kapida.WawlabsEventRepository;
import com.calrivik.android.domain.repository.wawlabs.kapida.WawlabsKapidaRepository;
import com.calrivik.android.domain.repository.wawlabs.online.OnlineCollectionRepository;
import com.calrivik.android.domain.repository.wawlabs.online.OnlineSearchRepository;
import com.calrivik.android.domain.usecase.AddCourierNoteUseCase;
import com.calrivik.android.domain.usecase.AvailableReturnSlotsUseCase;
import com.calrivik.android.domain.usecase.BillingFailPaymentUseCase;
import com.calrivik.android.domain.usecase.CancelOrderUseCase;
import com.calrivik.android.domain.usecase.CheckGiftCardBalanceUseCase;
import com.calrivik.android.domain.usecase.CheckMasterPassUseCase;
import com.calrivik.android.domain.usecase.CheckUpdateUseCase;
import com.calrivik.android.domain.usecase.ClearBasketUseCase;
import com.calrivik.android.domain.usecase.ClearOnlineSearchKeywordUseCase;
import com.calrivik.android.domain.usecase.ClearSearchKeywordUseCase;
import com.calrivik.android.domain.usecase.CommitPaymentUseCase;
import com.calrivik.android.domain.usecase.CraftgateWebViewMediator;
import com.calrivik.android.domain.usecase.DeleteCardUseCase;
import com.calrivik.android.domain.usecase.DirectPurchaseUseCase;
import com.calrivik.android.domain.usecase.GeoCodeUseCase;
import com.calrivik.android.domain.usecase.GetAvailablePaymentsUseCase;
import com.calrivik.android.domain.usecase.GetCardsUseCase;
import com.calrivik.android.domain.usecase.GetFAQUseCase;
import com.calrivik.android.domain.usecase.GetGiftCardBalanceUseCase;
import com.calrivik.android.domain.usecase.GetInformationFormUseCase;
import com.calrivik.android.domain.usecase.GetInvoiceUrlUseCase;
import com.calrivik.android.domain.usecase.GetLastOrderAddressUseCase;
import com.calrivik.android.domain.usecase.GetMasterPassTokenUseCase;
import com.calrivik.android.domain.usecase.GetNonMemberUserTokenUseCase;
import com.calrivik.android.domain.usecase.GetOldSearchKeywordsUseCase;
import com.calrivik.android.domain.usecase.GetOnlineOrderUseCase;
import com.calrivik.android.domain.usecase.GetOnlineSearchKeywordsUseCase;
import com.calrivik.android.domain.usecase.GetOrderReturnReasonsUseCase;
import com.calrivik.android.domain.usecase.GetPersonaTabbedRecommendationUseCase;
import com.calrivik.android.domain.usecase.GetPossibleInstallmentsUseCase;
import com.calrivik.android.domain.usecase.GetProductDetailUseCase;
import com.calrivik.android.domain.usecase.GetProductsByCategoryUseCase;
import com.calrivik.android.domain.usecase.GetSalesAgreementUseCase;
import com.calrivik.android.domain.usecase.GetSelectedAddressUseCase;
import com.calrivik.android.domain.usecase.GetTreeByIdUseCase;
import com.calrivik.android.domain.usecase.GiftCardCommitPaymentUseCase;
import com.calrivik.android.domain.usecase.LinkCardToClientUseCase;
import com.calrivik.android.domain.usecase.ProfileUseCase;
import com.calrivik.android.domain.usecase.PurchaseUseCase;
import com.calrivik.android.domain.usecase.ReSendOtpUseCase;
import com.calrivik.android.domain.usecase.RegisterAndPurchaseUseCase;
import com.calrivik.android.domain.usecase.RemoveOnlineSearchKeywordUseCase;
import com.calrivik.android.domain.usecase.ReturnProductsUseCase;
import com.calrivik.android.domain.usecase.SaveOnlineSearchKeywordUseCase;
import com.calrivik.android.domain.usecase.SaveSearchKeywordUseCase;
import com.calrivik.android.domain.usecase.SendOtpUseCase;
import com.calrivik.android.domain.usecase.SetFirebaseConstantsUseCase;
import com.calrivik.android.domain.usecase.SignUpUseCase;
import com.calrivik.android.domain.usecase.SubscribeOrderUseCase;
import com.calrivik.android.domain.usecase.UpdateRatingUseCase;
import com.calrivik.android.domain.usecase.UploadReturnRequestImagesUseCase;
import com.calrivik.android.domain.usecase.ValidateOtpUseCase;
import com.calrivik.android.domain.usecase.ValidateTransaction3DUseCase;
import com.calrivik.android.domain.usecase.ValidateTransactionUseCase;
import com.calrivik.android.domain.usecase.clearselectedaddress.ClearSelectedAddressUseCase;
import com.calrivik.android.domain.usecase.findaddress.FindAddressUseCase;
import com.calrivik.android.domain.usecase.getaddresses.GetAddressesUseCase;
import com.calrivik.android.domain.usecase.getcoupons.GetCouponsUseCase;
import com.calrivik.android.domain.usecase.getfavoriteproductswithcart.GetFavoriteProductsWithCartUseCase;
import com.calrivik.android.domain.usecase.getuserfavorites.GetUserFavoritesUseCase;
import com.calrivik.android.domain.usecase.initpersona.PersonaAddSegmentUseCase;
import com.calrivik.android.domain.usecase.islastaddress.IsLastAddressUseCase;
import com.calrivik.android.domain.usecase.plus.GetPlusQrUseCase;
import com.calrivik.android.domain.usecase.plus.GetPlusTokenUseCase;
import com.calrivik.android.domain.usecase.removeaddress.RemoveAddressUseCase;
import com.calrivik.android.domain.usecase.reversegeocode.ReverseGeoCodeUseCase;
import com.calrivik.android.domain.usecase.saveselectedaddress.SaveSelectedAddressUseCase;
import com.calrivik.android.domain.usecase.sendvalidationemail.SendValidationEmailUseCase;
import com.calrivik.android.domain.usecase.setcontractpermissions.SetContractPermissionsUseCase;
import com.calrivik.android.domain.usecase.subscriptionmanage.SubscriptionsManageUseCase;
import com.calrivik.android.domain.usecase.superapp.AddIdentityInfoUseCase;
import com.calrivik.android.domain.usecase.superapp.GetCampaignItemsUseCase;
import com.calrivik.android.domain.usecase.superapp.GetCollectionUseCase;
import com.calrivik.android.domain.usecase.superapp.GetIdentityInfoUseCase;
import com.calrivik.android.domain.usecase.superapp.GetOnlineDeepLinkUrlUseCase;
import com.calrivik.android.domain.usecase.superapp.GetOnlineOrderDetailUseCase;
import com.calrivik.android.domain.usecase.superapp.GetOnlineOrderReturnIdUseCase;
import com.calrivik.android.domain.usecase.superapp.GetOnlineProductDetailUseCase;
import com.calrivik.android.domain.usecase.superapp.GetTreeUseCase;
import com.calrivik.android.domain.usecase.updateitems.UpdateItemsUseCase;
import com.calrivik.android.domain.usecase.upsertaddress.UpsertAddressUseCase;
import com.calrivik.android.domain.usecase.wawlabs.kapida.WawLabsAddToCartEventUseCase;
import com.calrivik.android.domain.usecase.wawlabs.kapida.WawLabsProductViewEventUseCase;
import com.calrivik.android.domain.usecase.wawlabs.kapida.WawlabsKapidaCategorySearchUseCase;
import com.calrivik.android.domain.usecase.wawlabs.kapida.WawlabsKapidaFullSearchUseCase;
import com.calrivik.android.domain.usecase.wawlabs.kapida.WawlabsKapidaSearchProductEventUseCase;
import com.calrivik.android.domain.usecase.wawlabs.kapida.WawlabsKapidaSearchUseCase;
import com.calrivik.android.domain.usecase.wawlabs.online.OnlinePaginationSearchUseCase;
import com.calrivik.android.ui.MainViewModel;
import com.calrivik.android.ui.aboutus.AboutUsViewModel;
import com.calrivik.android.ui.addpromotion.AddPromotionViewModel;
import com.calrivik.android.ui.addressdetail.AddressDetailViewModel;
import com.calrivik.android.ui.allInstallmentoptions.AllInstallmentOptionsViewModel;
import com.calrivik.android.ui.barcode.BarcodeViewModel;
import com.calrivik.android.ui.basket.BasketViewModel;
import com.calrivik.android.ui.campaigndetail.CampaignDetailViewModel;
import com.calrivik.android.ui.campaignproductlist.CampaignProductListViewModel;
import com.calrivik.android.ui.campaigns.CampaignsViewModel;
import com.calrivik.android.ui.catalog.CatalogViewModel;
import com.calrivik.android.ui.checkout.CheckoutViewModel;
import com.calrivik.android.ui.collections.CollectionsViewModel;
import com.calrivik.android.ui.communicationpreferences.CommunicationPreferencesViewModel;
import com.calrivik.android.ui.compose.a101hadi.A101HadiViewModel;
import com.calrivik.android.ui.compose.dashboard.DashboardCorpRecommendationViewModel;
import com.calrivik.android.ui.compose.dashboard.DashboardViewModel;
import com.calrivik.android.ui.compose.dashboard.banner.BannerViewModel;
import com.calrivik.android.ui.compose.dashboard.giftcard.GiftCardViewModel;
import com.calrivik.android.ui.compose.dashboard.plusqr.PlusQrViewModel;
import com.calrivik.android.ui.compose.dashboard.profile.DashboardProfileViewModel;
import com.calrivik.android.ui.compose.dashboard.search.DashboardSearchViewModel;
import com.calrivik.android.ui.compose.online.A101OnlineViewModel;
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketViewModel;
import com.calrivik.android.ui.compose.online.basket.OnlineBasketViewModel;
import com.calrivik.android.ui.compose.online.basket.coupons.OnlineCouponsScreenViewModel;
import com.calrivik.android.ui.compose.online.basket.empty.BasketEmptyStateViewModel;
import com.calrivik.android.ui.compose.online.campaign.OnlineCampaignsViewModel;
import com.calrivik.android.ui.compose.online.campaign.list.CampaignListViewModel;
import com.calrivik.android.ui.compose.online.category.OnlineCategoriesViewModel;
import com.calrivik.android.ui.compose.online.category.detail.CategoryDetailViewModel;
import com.calrivik.android.ui.compose.online.category.list.ProductListViewModel;
import com.calrivik.android.ui.compose.online.checkout.OnlineCheckoutViewModel;
import com.calrivik.android.ui.compose.online.checkout.insurance.OnlineCheckoutInsuranceViewModel;
import com.calrivik.android.ui.compose.online.collections.OnlineCollectionViewModel;
import com.calrivik.android.ui.compose.online.common.ProductDetailVariantHelper;
import com.calrivik.android.ui.compose.online.faq.OnlineFaqViewModel;
import com.calrivik.android.ui.compose.online.faq.settings.SettingsFAQViewModel;
import com.calrivik.android.ui.compose.online.favorites.OnlineFavoritesViewModel;
import com.calrivik.android.ui.compose.online.helpandsupport.HelpAndSupportViewModel;
import com.calrivik.android.ui.compose.online.helpandsupport.livesupport.LiveSupportViewModel;
import com.calrivik.android.ui.compose.online.helpandsupport.transguide.TransactionGuideViewModel;
import com.calrivik.android.ui.compose.online.home.OnlineHomeViewModel;
import com.calrivik.android.ui.compose.online.kurban.KurbanInformationViewModel;
import com.calrivik.android.ui.compose.online.kurban.storeinformation.KurbanStoreInformationViewModel;
import com.calrivik.android.ui.compose.online.landing.OnlineLandingViewModel;
import com.calrivik.android.ui.compose.online.masterpass.MasterPassBrowserViewModel;
import com.calrivik.android.ui.compose.online.nearbystore.NearByStoreViewModel;
import com.calrivik.android.ui.compose.online.order.cancel.OnlineOrderCancelViewModel;
import com.calrivik.android.ui.compose.online.order.detail.OnlineOrderDetailViewModel;
import com.calrivik.android.ui.compose.online.order.list.OnlineMyOrdersListViewModel;
import com.calrivik.android.ui.compose.online.order.previous.OnlinePreviousOrdersViewModel;
import com.calrivik.android.ui.compose.online.order.previousorderdetail.OnlinePreviousOrderDetailViewModel;
import com.calrivik.android.ui.compose.online.order.rate.OnlineOrderRateViewModel;
import com.calrivik.android.ui.compose.online.order.refund.OnlineOrderReturnViewModel;
import com.calrivik.android.ui.compose.online.order.refund.camera.CameraViewModel;
import com.calrivik.android.ui.compose.online.order.summary.OrderSummaryViewModel;
import com.calrivik.android.ui.compose.online.otvinformation.OtvInformationScreenViewModel;
import com.calrivik.android.ui.compose.online.product.OnlineProductDetailViewModel;
import com.calrivik.android.ui.compose.online.product.tabs.OnlineProductTabsViewModel;
import com.calrivik.android.ui.compose.online.profile.OnlineProfileViewModel;
import com.calrivik.android.ui.compose.online.search.OnlineSearchViewModel;
import com.calrivik.android.ui.compose.online.search.barcode.OnlineBarcodeViewModel;
import com.calrivik.android.ui.compose.online.storestock.StoreStockViewModel;
import com.calrivik.android.ui.compose.online.webview.InAppBrowserViewModel;
import com.calrivik.android.ui.faq.KapidaFaqViewModel;
import com.calrivik.android.ui.home.HomeViewModel;
import com.calrivik.android.ui.home.NavigationToComposeViewModel;
import com.calrivik.android.ui.legaltexts.LegalTextsViewModel;
import com.calrivik.android.ui.map.MapViewModel;
import com.calrivik.android.ui.myaddresses.MyAddressesViewModel;
import com.calrivik.android.ui.mycoupons.MyCouponsViewModel;
import com.calrivik.android.ui.mydeliveryinfo.MyDeliveryInfoViewModel;
import com.calrivik.android.ui.myfavorites.MyFavoritesViewModel;
import com.calrivik.android.ui.myorders.MyOrdersViewModel;
import com.calrivik.android.ui.mypersonalinfo.MyPersonalInfoViewModel;
import com.calrivik.android.ui.mysavedcards.MySavedCardsViewModel;
import com.calrivik.android.ui.note.NoteViewModel;
import com.calrivik.android.ui.onboarding.OnboardingViewModel;
import com.calrivik.android.ui.orderdetail.DialogFragmentWithSpinnerViewModel;
import com.calrivik.android.ui.orderdetail.OrderDetailViewModel;
import com.calrivik.android.ui.orderrate.OrderRateViewModel;
import com.calrivik.android.ui.ordertracking.OrderTrackingViewModel;
import com.calrivik.android.ui.otp.OtpViewModel;
import com.calrivik.android.ui.otpverify.OtpVerifyViewModel;
import com.calrivik.android.ui.productdetail.ProductDetailViewModel;
import com.calrivik.android.ui.profile.ProfileViewModel;
import com.calrivik.android.ui.returndeliveryinfo.ReturnDeliveryInfoViewModel;
import com.calrivik.android.ui.returnselectproduct.ReturnSelectProductViewModel;
import com.calrivik.android.ui.root.RootViewModel;
import com.calrivik.android.ui.search.SearchViewModel;
import com.calrivik.android.ui.selectaddress.SelectAddressViewModel;
import com.calrivik.android.ui.settings.SettingsViewModel;
import com.calrivik.android.ui.signin.SignInViewModel;
import com.calrivik.android.ui.signup.SignUpViewModel;
import com.calrivik.android.ui.splash.SplashViewModel;
import com.calrivik.android.ui.stockstore.StockStoreViewModel;
import com.google.gson.Gson;
import com.cyrizo.a101.app.base.viewmodel.EmptyViewModel;
import com.cyrizo.a101.app.data.di.ConsentModule_ProvideConsentRemoteDataSourceFactory;
import com.cyrizo.a101.app.data.di.ConsentModule_ProvideConsentRepositoryFactory;
import com.cyrizo.a101.app.data.di.FaqModule_ProvideFaqRemoteDataSourceFactory;
import com.cyrizo.a101.app.data.di.FaqModule_ProvideFaqRepositoryFactory;
import com.cyrizo.a101.app.data.di.ProductModule_ProvideProductRemoteDataSourceFactory;
import com.cyrizo.a101.app.data.di.ProductModule_ProvideProductRepositoryFactory;
import com.cyrizo.a101.app.data.di.PublicModule_ProvidePublicRemoteDataSourceFactory;
import com.cyrizo.a101.app.data.di.PublicModule_ProvidePublicRepositoryFactory;
import com.cyrizo.a101.app.data.di.QrModule_ProvideQrRemoteDataSourceFactory;
import com.cyrizo.a101.app.data.di.QrModule_ProvideQrRepositoryFactory;
import com.cyrizo.a101.app.data.di.ShoppingHistoryModule_ProvideShoppingHistoryRemoteDataSourceFactory;
import com.cyrizo.a101.app.data.di.ShoppingHistoryModule_ProvideShoppingHistoryRepositoryFactory;
import com.cyrizo.a101.app.data.di.StoryModule_ProvidePlusStoryRepositoryFactory;
import com.cyrizo.a101.app.data.di.StoryModule_ProvideStoryRemoteDataSourceFactory;
import com.cyrizo.a101.app.data.di.SurveyModule_ProvideSurveyRemoteDataSourceFactory;
import com.cyrizo.a101.app.data.di.SurveyModule_ProvideSurveyRepositoryFactory;
import com.cyrizo.a101.app.data.di.TransactionHistoryModule_ProvideTransactionHistoryRemoteDataSourceFactory;
import com.cyrizo.a101.app.data.di.TransactionHistoryModule_ProvideTransactionHistoryRepositoryFactory;
import com.cyrizo.a101.app.data.di.UsageDetailModule_ProvideUsageDetailRepositoryFactory;
import com.cyrizo.a101.app.data.di.UsageDetailModule_ProvideUsageDetailSRemoteDataSourceFactory;
import com.cyrizo.a101.app.data.di.YearSummaryModule_ProvideYearSummaryRemoteDataSourceFactory;
import com.cyrizo.a101.app.data.di.YearSummaryModule_ProvideYearSummaryRepositoryFactory;
import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp;
import com.cyrizo.a101.app.data.remote.service.api.ConsentService;
import com.cyrizo.a101.app.data.remote.service.api.FaqService;
import com.cyrizo.a101.app.data.remote.service.api.ProductService;
import com.cyrizo.a101.app.data.remote.service.api.PublicService;
import com.cyrizo.a101.app.data.remote.service.api.QrService;
import com.cyrizo.a101.app.data.remote.service.api.ShoppingHistoryService;
import com.cyrizo.a101.app.data.remote.service.api.StoryService;
import com.cyrizo.a101.app.data.remote.service.api.SurveyService;
import com.cyrizo.a101.app.data.remote.service.api.TransactionHistoryService;
import com.cyrizo.a101.app.data.remote.service.api.UsageDetailService;
import com.cyrizo.a101.app.data.remote.service.api.YearSummaryService;
import com.cyrizo.a101.app.domain.usecase.GetHandleDeeplinkUseCase;
import com.cyrizo.a101.app.domain.usecase.notification.GetNotificationsUseCase;
import com.cyrizo.a101.app.domain.usecase.notification.SetNotificationOpenedUseCaseUse;
import com.cyrizo.a101.app.integration.PlusInterface;
import com.cyrizo.a101.app.integration.SessionManagerImpl;
import com.cyrizo.a101.app.ui.balance.BalanceDetailViewModel;
import com.cyrizo.a101.app.ui.deleteaccount.cancelotp.CancelDeleteAccountOtpViewModel;
import com.cyrizo.a101.app.ui.deleteaccount.otp.DeleteAccountOtpViewModel;
import com.cyrizo.a101.app.ui.deleteaccount.reasondescription.DeleteAccountReasonDescriptionViewModel;
import com.cyrizo.a101.app.ui.deleteaccount.reasonlist.DeleteAccountReasonListViewModel;
import com.cyrizo.a101.app.ui.hadilegaltext.HadiLegalTextViewModel;
import com.cyrizo.a101.app.ui.home.fragments.qrcode.QrCodeViewModel;
import com.cyrizo.a101.app.ui.markets.MarketViewModel;
import com.cyrizo.a101.app.ui.profile.favoriterecipes.FavoriteRecipesViewModel;
import com.cyrizo.a101.app.ui.profile.notification.PlusNotificationViewModel;
import com.cyrizo.a101.app.ui.profile.personalinfo.PersonalInfoViewModel;
import com.cyrizo.a101.app.ui.profile.personalinfo.legaldoc.LegalDocApprovalViewModel;
import com.cyrizo.a101.app.ui.profile.plus.PlusViewModel;
import com.cyrizo.a101.app.ui.profile.transactions.shoppingdetail.A101PlusBillViewModel;
import com.cyrizo.a101.app.ui.profile.transactions.shoppingdetail.ShoppingDetailViewModel;
import com.cyrizo.a101.app.ui.profile.transactions.viewmodel.TransactionViewModel;
import com.cyrizo.a101.app.ui.recipe.viewmodel.RecipesViewModel;
import com.cyrizo.a101.app.ui.recipe.viewmodel.ReelsViewModel;
import com.cyrizo.a101.app.ui.register.RegisterCompleteViewModel;
import com.cyrizo.a101.app.ui.register.RegisterCompleteViewModel_Factory;
import com.cyrizo.a101.app.ui.register.RegisterCompleteViewModel_MembersInjector;
import com.cyrizo.a101.app.ui.showcontract.ShowContractViewModel;
import com.cyrizo.a101.app.ui.survey.SurveyViewModel;
import com.cyrizo.a101.app.ui.yearsummary.YearSummaryScreenViewModel;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

/**
 * Creates the view model selected by {@code viewModelId}; ids 0-99 and 100-132 are handled in two groups.
 */
public final class SwitchingViewModelProvider implements Provider {

  /**
   * Application-wide graph, read for singleton-scoped repositories, use cases, analytics helpers
   * and the application context. Branches reach it either through its provider fields or through
   * static SingletonComponentImpl access methods. It is never null-checked. A null value fails
   * with NullPointerException only when get() takes a branch that dereferences it, so ids such as
   * 2 or 21 would still work.
   */
  public final SingletonComponentImpl singletonComponent;
  /**
   * Per-view-model graph. It supplies the SavedStateHandle, the use cases assembled by
   * ViewModelComponentImpl helpers and the module instances passed to the module factory methods.
   * Through its applicationComponent field it also supplies further providers and services. It is
   * not null-checked either, so it fails only in a branch that touches it.
   */
  public final ViewModelComponentImpl viewModelComponent;
  /**
   * Set once at construction. The labelled values are 0 to 132, and each maps to exactly one view
   * model class, so this number alone decides the whole object graph that get() builds.
   */
  public final int viewModelId;

  /**
   * Stores its three arguments without validation. An out-of-range id is accepted here and
   * rejected only later, when get() runs.
   */
  public SwitchingViewModelProvider(SingletonComponentImpl singletonComponent,
      ViewModelComponentImpl viewModelComponent, int viewModelId) {
    this.singletonComponent = singletonComponent;
    this.viewModelComponent = viewModelComponent;
    // All three fields are final and these assignments are their only writes. Java's final-field
    // semantics let other threads see the values once the constructor has finished.
    this.viewModelId = viewModelId;
  }

  /**
   * Returns Object because the raw Provider interface declares it that way. No result is stored in
   * a field. Most branches use new, so repeated calls on one instance return distinct view models,
   * each with its own inline use-case objects.
   */
  @Override
  public final Object get() {
    // Integer division splits the ids into groups of a hundred, keeping each inner switch to at
    // most 100 labels. Ids 0 to 99 give 0 and ids 100 to 132 give 1. Java division truncates
    // toward zero, so -5 / 100 is also 0 and reaches the first inner default. Ids 133 to 199 give
    // 1 and reach the second inner default, and ids of 200 or more reach the outer default.
    switch (viewModelId / 100) {
      // No break follows this group. Every inner branch either returns or throws, so control never
      // falls through into case 1. Any new inner case must likewise end in return or throw, or it
      // will run into the next label's code.
      case 0:
        // Switches on the full id, not on the remainder, so the labels here are the literal ids 0
        // to 99.
        switch (viewModelId) {
          // PlusInterface and DataStoreHelper come straight from singletonComponent provider
          // fields. RioRepository arrives twice: once directly through
          // SingletonComponentImpl.accessRioRepositoryProvider, and once inside a fresh
          // GetPlusTokenUseCase built from applicationComponent.rioRepositoryProvider. Whether
          // these are one object depends on the bindings behind the providers, not on this class.
          // The notification, policy, agreement, sign-out and onboarding use cases come from
          // ViewModelComponentImpl static helpers. Java evaluates arguments left to right, so the
          // provider get() calls run in the written order.
          case 0: // com.calrivik.android.ui.compose.a101hadi.A101HadiViewModel
          return new A101HadiViewModel((PlusInterface) singletonComponent.plusInterfaceProvider.get(), (DataStoreHelper) singletonComponent.dataStoreHelperProvider.get(), (RioRepository) SingletonComponentImpl.accessRioRepositoryProvider(singletonComponent).get(), new GetPlusTokenUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), ViewModelComponentImpl.getPersonaNotificationsUseCase(viewModelComponent), ViewModelComponentImpl.setNotificationClickedUseCase(viewModelComponent), ViewModelComponentImpl.setNotificationReceivedUseCase(viewModelComponent), (FirebaseAnalyticsHelper) SingletonComponentImpl.accessFirebaseAnalyticsHelperProvider(singletonComponent).get(), ViewModelComponentImpl.getGeneralInfoUseCase(viewModelComponent), ViewModelComponentImpl.getPolicyDetailUseCase(viewModelComponent), ViewModelComponentImpl.setAgreementReadUseCase(viewModelComponent), ViewModelComponentImpl.userSignOutUseCase(viewModelComponent), ViewModelComponentImpl.getA101ArtiOnboardingUseCase(viewModelComponent), (ClearSelectedAddressUseCase) singletonComponent.clearSelectedAddressUseCaseProvider.get());

          // The SavedStateHandle comes first and is obtained through
          // ViewModelComponentImpl.accessSavedStateHandle. From case 88 onward, branches read
          // viewModelComponent.savedStateHandle directly instead. GetOnlineDeepLinkUrlUseCase is
          // created inline on each call, and cases 51 and 125 build their own copies the same way.
          case 1: // com.calrivik.android.ui.compose.online.A101OnlineViewModel
          return new A101OnlineViewModel(ViewModelComponentImpl.accessSavedStateHandle(viewModelComponent), (RioRepository) SingletonComponentImpl.accessRioRepositoryProvider(singletonComponent).get(), ViewModelComponentImpl.getCartUseCase(viewModelComponent), ViewModelComponentImpl.locateWithChannelsUseCase(viewModelComponent), new GetOnlineDeepLinkUrlUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), ViewModelComponentImpl.getGeneralInfoUseCase(viewModelComponent), ViewModelComponentImpl.getPolicyDetailUseCase(viewModelComponent), ViewModelComponentImpl.setAgreementReadUseCase(viewModelComponent), (FirebaseAnalyticsHelper) SingletonComponentImpl.accessFirebaseAnalyticsHelperProvider(singletonComponent).get());

          // No-argument constructor, so this branch dereferences neither component.
          case 2: // com.cyrizo.a101.app.ui.profile.transactions.shoppingdetail.A101PlusBillViewModel
          return new A101PlusBillViewModel();

          // One use case from a ViewModelComponentImpl helper plus the Firebase analytics helper
          // from a singleton accessor, a pairing that many later branches repeat.
          case 3: // com.calrivik.android.ui.aboutus.AboutUsViewModel
          return new AboutUsViewModel(ViewModelComponentImpl.getAboutUseCase(viewModelComponent), (FirebaseAnalyticsHelper) SingletonComponentImpl.accessFirebaseAnalyticsHelperProvider(singletonComponent).get());

          // Depends only on the saved state, so it reads nothing from singletonComponent.
          case 4: // com.calrivik.android.ui.addpromotion.AddPromotionViewModel
          return new AddPromotionViewModel(ViewModelComponentImpl.accessSavedStateHandle(viewModelComponent));

          // Draws on three sources. Item updates, the variant helper, persona data, user favorites
          // and the analytics tracker come from SingletonComponentImpl access methods.
          // GetOnlineProductDetailUseCase is built inline over applicationComponent's
          // product-detail repository provider. The cart, recommendation and favorite-upsert use
          // cases come from ViewModelComponentImpl. Each cast turns the Object returned by get()
          // into the parameter type. A binding of the wrong type would therefore fail with
          // ClassCastException when this branch runs, not at compile time.
          case 5: // com.calrivik.android.ui.compose.online.addtobasket.AddToBasketViewModel
          return new AddToBasketViewModel((UpdateItemsUseCase) SingletonComponentImpl.accessUpdateItemsUseCaseProvider(singletonComponent).get(), new GetOnlineProductDetailUseCase((GetOnlineProductDetailRepository) viewModelComponent.applicationComponent.getOnlineProductDetailRepositoryProvider.get()), ViewModelComponentImpl.getCartUseCase(viewModelComponent), (ProductDetailVariantHelper) SingletonComponentImpl.accessProductDetailVariantHelperProvider(singletonComponent).get(), ViewModelComponentImpl.getPersonaRecommendationUseCase(viewModelComponent), (RioRepository) SingletonComponentImpl.accessRioRepositoryProvider(singletonComponent).get(), (FirebaseAnalyticsHelper) SingletonComponentImpl.accessFirebaseAnalyticsHelperProvider(singletonComponent).get(), (PersonaRepository) SingletonComponentImpl.accessPersonaRepositoryProvider(singletonComponent).get(), ViewModelComponentImpl.upsertFavoriteUseCase(viewModelComponent), (GetUserFavoritesUseCase) SingletonComponentImpl.accessGetUserFavoritesUseCaseProvider(singletonComponent).get(), (AnalyticsTracker) SingletonComponentImpl.accessAnalyticsTrackerProvider(singletonComponent).get());

          // Most address use cases (upsert, remove, list, save, clear, reverse geocode, find and
          // last-address check) come from singletonComponent. Some are read as provider fields and
          // others through static access methods. Only the non-member upsert and the persona
          // profile use case come from ViewModelComponentImpl helpers.
          case 6: // com.calrivik.android.ui.addressdetail.AddressDetailViewModel
          return new AddressDetailViewModel((RioRepository) SingletonComponentImpl.accessRioRepositoryProvider(singletonComponent).get(), (UpsertAddressUseCase) SingletonComponentImpl.accessUpsertAddressUseCaseProvider(singletonComponent).get(), ViewModelComponentImpl.upsertNonMemberAddressUseCase(viewModelComponent), (RemoveAddressUseCase) SingletonComponentImpl.accessRemoveAddressUseCaseProvider(singletonComponent).get(), (GetAddressesUseCase) singletonComponent.getAddressesUseCaseProvider.get(), (SaveSelectedAddressUseCase) singletonComponent.saveSelectedAddressUseCaseProvider.get(), (ClearSelectedAddressUseCase) singletonComponent.clearSelectedAddressUseCaseProvider.get(), (ReverseGeoCodeUseCase) SingletonComponentImpl.accessReverseGeoCodeUseCaseProvider(singletonComponent).get(), (FindAddressUseCase) singletonComponent.findAddressUseCaseProvider.get(), (IsLastAddressUseCase) SingletonComponentImpl.accessIsLastAddressUseCaseProvider(singletonComponent).get(), ViewModelComponentImpl.personaSetProfileUseCase(viewModelComponent));

          // Needs nothing but the per-view-model saved state.
          case 7: // com.calrivik.android.ui.allInstallmentoptions.AllInstallmentOptionsViewModel
          return new AllInstallmentOptionsViewModel(ViewModelComponentImpl.accessSavedStateHandle(viewModelComponent));

          // Builds its FAQ repository in two nested steps. The inner call turns
          // applicationComponent's FaqService into a remote data source using
          // viewModelComponent.faqModule. The outer call wraps that source into a repository with
          // the same module. The inner call runs first because Java evaluates arguments before
          // invoking the method. Nothing is cached here, so case 41 repeats the whole chain for
          // its own view model.
          case 8: // com.cyrizo.a101.app.ui.balance.BalanceDetailViewModel
          return new BalanceDetailViewModel(FaqModule_ProvideFaqRepositoryFactory.provideFaqRepository(viewModelComponent.faqModule, FaqModule_ProvideFaqRemoteDataSourceFactory.provideFaqRemoteDataSource(viewModelComponent.faqModule, (FaqService) viewModelComponent.applicationComponent.faqServiceProvider.get())));

          // Saved state plus a promotion banner use case, with no singleton dependency.
          case 9: // com.calrivik.android.ui.compose.dashboard.banner.BannerViewModel
          return new BannerViewModel(ViewModelComponentImpl.accessSavedStateHandle(viewModelComponent), ViewModelComponentImpl.getPromotionBannerUseCase(viewModelComponent));

          // Its single dependency is a search-with-cart use case assembled by a
          // ViewModelComponentImpl helper.
          case 10: // com.calrivik.android.ui.barcode.BarcodeViewModel
          return new BarcodeViewModel(ViewModelComponentImpl.getPersonaSearchWithCartUseCase(viewModelComponent));

          // RioRepository, PersonaRepository and the user-favorites use case come through
          // SingletonComponentImpl accessors. The cart, recommendation and favorite-upsert use
          // cases are assembled by ViewModelComponentImpl helpers each time this branch runs.
          case 11: // com.calrivik.android.ui.compose.online.basket.empty.BasketEmptyStateViewModel
          return new BasketEmptyStateViewModel((RioRepository) SingletonComponentImpl.accessRioRepositoryProvider(singletonComponent).get(), ViewModelComponentImpl.getCartUseCase(viewModelComponent), ViewModelComponentImpl.getPersonaRecommendationUseCase(viewModelComponent), ViewModelComponentImpl.upsertFavoriteUseCase(viewModelComponent), (PersonaRepository) SingletonComponentImpl.accessPersonaRepositoryProvider(singletonComponent).get(), (GetUserFavoritesUseCase) SingletonComponentImpl.accessGetUserFavoritesUseCaseProvider(singletonComponent).get());

          // ClearBasketUseCase is built inline over applicationComponent.rioRepositoryProvider,
          // and RioRepository is also passed directly from the singleton accessor. Arguments bind
          // by position, so a change to this constructor's parameter list must be mirrored here in
          // the same order. Swapping two arguments of the same static type would compile and
          // silently inject the wrong object.
          case 12: // com.calrivik.android.ui.basket.BasketViewModel
          return new BasketViewModel(ViewModelComponentImpl.getUserStatusUseCase(viewModelComponent), ViewModelComponentImpl.locateWithChannelsUseCase(viewModelComponent), ViewModelComponentImpl.getCartUseCase(viewModelComponent), (GetCouponsUseCase) singletonComponent.getCouponsUseCaseProvider.get(), (UpdateItemsUseCase) SingletonComponentImpl.accessUpdateItemsUseCaseProvider(singletonComponent).get(), new ClearBasketUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), (RioRepository) SingletonComponentImpl.accessRioRepositoryProvider(singletonComponent).get(), (FirebaseAnalyticsHelper) SingletonComponentImpl.accessFirebaseAnalyticsHelperProvider(singletonComponent).get(), (PersonaRepository) SingletonComponentImpl.accessPersonaRepositoryProvider(singletonComponent).get(), (AnalyticsTracker) SingletonComponentImpl.accessAnalyticsTrackerProvider(singletonComponent).get(), ViewModelComponentImpl.getSearchWithCartUseCase(viewModelComponent), ViewModelComponentImpl.getPersonaRecommendationUseCase(viewModelComponent));

          // Saved state is the only dependency.
          case 13: // com.calrivik.android.ui.compose.online.order.refund.camera.CameraViewModel
          return new CameraViewModel(ViewModelComponentImpl.accessSavedStateHandle(viewModelComponent));

          // Saved state and a campaign detail use case from ViewModelComponentImpl. Persona data,
          // item updates and analytics come from singleton accessors, and the search-with-cart use
          // case comes from a helper.
          case 14: // com.calrivik.android.ui.campaigndetail.CampaignDetailViewModel
          return new CampaignDetailViewModel(ViewModelComponentImpl.accessSavedStateHandle(viewModelComponent), ViewModelComponentImpl.getCampaignDetailsUseCase(viewModelComponent), (PersonaRepository) SingletonComponentImpl.accessPersonaRepositoryProvider(singletonComponent).get(), (UpdateItemsUseCase) SingletonComponentImpl.accessUpdateItemsUseCaseProvider(singletonComponent).get(), (FirebaseAnalyticsHelper) SingletonComponentImpl.accessFirebaseAnalyticsHelperProvider(singletonComponent).get(), ViewModelComponentImpl.getSearchWithCartUseCase(viewModelComponent));

          // Shares its simple name with the class in case 14. Only one of the two can be imported,
          // so this one is written fully qualified.
          case 15: // com.calrivik.android.ui.compose.online.campaign.detail.CampaignDetailViewModel
          return new com.calrivik.android.ui.compose.online.campaign.detail.CampaignDetailViewModel(ViewModelComponentImpl.accessSavedStateHandle(viewModelComponent), ViewModelComponentImpl.getPromotionsUseCase(viewModelComponent), (FirebaseAnalyticsHelper) SingletonComponentImpl.accessFirebaseAnalyticsHelperProvider(singletonComponent).get());

          case 16: // com.calrivik.android.ui.compose.online.campaign.list.CampaignListViewModel
          // Both of its use cases come from ViewModelComponentImpl helpers, and the saved state
          // comes first.
          return new CampaignListViewModel(ViewModelComponentImpl.accessSavedStateHandle(viewModelComponent), ViewModelComponentImpl.getPromotionsUseCase(viewModelComponent), ViewModelComponentImpl.getSearchWithCartUseCase(viewModelComponent));

          case 17: // com.calrivik.android.ui.campaignproductlist.CampaignProductListViewModel
          // The SavedStateHandle is the fourth argument here, which matches this constructor's
          // parameter list rather than the position most other branches use.
          return new CampaignProductListViewModel((UpdateItemsUseCase) SingletonComponentImpl.accessUpdateItemsUseCaseProvider(singletonComponent).get(), ViewModelComponentImpl.getSearchWithCartUseCase(viewModelComponent), (PersonaRepository) SingletonComponentImpl.accessPersonaRepositoryProvider(singletonComponent).get(), ViewModelComponentImpl.accessSavedStateHandle(viewModelComponent), (AnalyticsTracker) SingletonComponentImpl.accessAnalyticsTrackerProvider(singletonComponent).get());

          case 18: // com.calrivik.android.ui.campaigns.CampaignsViewModel
          // Both use cases come from ViewModelComponentImpl helpers, with no singleton dependency.
          return new CampaignsViewModel(ViewModelComponentImpl.getPromotionsUseCase(viewModelComponent), ViewModelComponentImpl.getHomeSlidersUseCase(viewModelComponent));

          case 19: // com.cyrizo.a101.app.ui.home.fragments.campaigns.CampaignsViewModel
          // Fully qualified because case 18 already uses the imported CampaignsViewModel name. Its
          // campaign and story repositories come from ViewModelComponentImpl helpers, and
          // PreferenceHelperImp comes from singletonComponent's provider field.
          return new com.cyrizo.a101.app.ui.home.fragments.campaigns.CampaignsViewModel(ViewModelComponentImpl.campaignRepository(viewModelComponent), ViewModelComponentImpl.storyRepository(viewModelComponent), (PreferenceHelperImp) singletonComponent.preferenceHelperImpProvider.get());

          case 20: // com.cyrizo.a101.app.ui.deleteaccount.cancelotp.CancelDeleteAccountOtpViewModel
          // Uses the static accessAccountRepository helper, as cases 26, 31, 33, 43 and 52 do.
          // Cases 99, 107, 111, 119 and 126 call the instance method
          // viewModelComponent.accountRepository() instead.
          return new CancelDeleteAccountOtpViewModel(ViewModelComponentImpl.accessAccountRepository(viewModelComponent));

          case 21: // com.calrivik.android.ui.catalog.CatalogViewModel
          // No-argument view model. Cases 2, 21, 32, 35, 40, 50, 64, 130 and 132 are the branches
          // that read neither component.
          return new CatalogViewModel();

          case 22: // com.calrivik.android.ui.compose.online.category.detail.CategoryDetailViewModel
          // GetTreeUseCase is created on each call over applicationComponent's CategoryRepository
          // provider. Case 71 builds another one the same way.
          return new CategoryDetailViewModel(ViewModelComponentImpl.accessSavedStateHandle(viewModelComponent), new GetTreeUseCase((CategoryRepository) viewModelComponent.applicationComponent.categoryRepositoryProvider.get()));

          case 23: // com.calrivik.android.ui.checkout.CheckoutViewModel
          // Each inline card, payment, installment and form use case makes its own get() calls on
          // the applicationComponent providers it needs. The view model also receives the card
          // provider and StringProvider directly from singletonComponent, so whether all of these
          // share one object depends on the providers' scoping. The web-view mediator receives
          // applicationComponent's Gson. Because arguments are evaluated left to right, the
          // order-creation helper runs before the SavedStateHandle is fetched.
          return new CheckoutViewModel(new GetMasterPassTokenUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get(), (StringProvider) viewModelComponent.applicationComponent.stringProviderProvider.get()), new GiftCardCommitPaymentUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), new CheckGiftCardBalanceUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), new GetCardsUseCase((MasterPassProvider) viewModelComponent.applicationComponent.masterPassProviderProvider.get(), (StringProvider) viewModelComponent.applicationComponent.stringProviderProvider.get()), new CheckMasterPassUseCase((MasterPassProvider) viewModelComponent.applicationComponent.masterPassProviderProvider.get(), (StringProvider) viewModelComponent.applicationComponent.stringProviderProvider.get()), new LinkCardToClientUseCase((MasterPassProvider) viewModelComponent.applicationComponent.masterPassProviderProvider.get(), (StringProvider) viewModelComponent.applicationComponent.stringProviderProvider.get()), new PurchaseUseCase((MasterPassProvider) viewModelComponent.applicationComponent.masterPassProviderProvider.get(), (StringProvider) viewModelComponent.applicationComponent.stringProviderProvider.get()), new RegisterAndPurchaseUseCase((MasterPassProvider) viewModelComponent.applicationComponent.masterPassProviderProvider.get(), (StringProvider) viewModelComponent.applicationComponent.stringProviderProvider.get()), new DirectPurchaseUseCase((MasterPassProvider) viewModelComponent.applicationComponent.masterPassProviderProvider.get(), (StringProvider) viewModelComponent.applicationComponent.stringProviderProvider.get()), ViewModelComponentImpl.createOrderUseCase(viewModelComponent), new CommitPaymentUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get(), (StringProvider) viewModelComponent.applicationComponent.stringProviderProvider.get()), ViewModelComponentImpl.getCartUseCase(viewModelComponent), new SubscribeOrderUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), (MasterPassProvider) singletonComponent.masterPassProviderProvider.get(), new GetInformationFormUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), new GetPossibleInstallmentsUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), new BillingFailPaymentUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), ViewModelComponentImpl.getOrderUseCase(viewModelComponent), ViewModelComponentImpl.accessSavedStateHandle(viewModelComponent), (StringProvider) SingletonComponentImpl.accessStringProviderProvider(singletonComponent).get(), (RioRepository) SingletonComponentImpl.accessRioRepositoryProvider(singletonComponent).get(), ViewModelComponentImpl.craftgateInitOrderUseCase(viewModelComponent), new CraftgateWebViewMediator((Gson) viewModelComponent.applicationComponent.gsonProvider.get()), new GetAvailablePaymentsUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), ViewModelComponentImpl.getAgreementPolicyUseCase(viewModelComponent), ViewModelComponentImpl.personaSetProfileUseCase(viewModelComponent), (FirebaseAnalyticsHelper) SingletonComponentImpl.accessFirebaseAnalyticsHelperProvider(singletonComponent).get());

          case 24: // com.calrivik.android.ui.collections.CollectionsViewModel
          // The share-collection and collection-FAQ use cases come from ViewModelComponentImpl.
          // Item updates and persona data come from singleton accessors.
          return new CollectionsViewModel(ViewModelComponentImpl.accessSavedStateHandle(viewModelComponent), ViewModelComponentImpl.getSearchWithCartUseCase(viewModelComponent), (UpdateItemsUseCase) SingletonComponentImpl.accessUpdateItemsUseCaseProvider(singletonComponent).get(), ViewModelComponentImpl.shareCollectionUseCase(viewModelComponent), (PersonaRepository) SingletonComponentImpl.accessPersonaRepositoryProvider(singletonComponent).get(), ViewModelComponentImpl.getCollectionFAQUseCase(viewModelComponent));

          case 25: // com.calrivik.android.ui.communicationpreferences.CommunicationPreferencesViewModel
          // The contract-permission setter comes from a singleton access method. The subscription
          // and validation-email use cases are read from singletonComponent provider fields. The
          // getter and the agreement policy use case come from ViewModelComponentImpl.
          return new CommunicationPreferencesViewModel(ViewModelComponentImpl.getContractPermissionsUseCase(viewModelComponent), (SetContractPermissionsUseCase) SingletonComponentImpl.accessSetContractPermissionsUseCaseProvider(singletonComponent).get(), (SubscriptionsManageUseCase) singletonComponent.subscriptionsManageUseCaseProvider.get(), (SendValidationEmailUseCase) singletonComponent.sendValidationEmailUseCaseProvider.get(), ViewModelComponentImpl.getAgreementPolicyUseCase(viewModelComponent));

          case 26: // com.cyrizo.a101.app.ui.profile.settings.communicationpreferences.CommunicationPreferencesViewModel
          // Fully qualified to avoid clashing with case 25's imported class. Its event tracker
          // comes from singletonComponent.eventTracker(), a method call rather than a provider
          // field, as in cases 43, 126 and 129.
          return new com.cyrizo.a101.app.ui.profile.settings.communicationpreferences.CommunicationPreferencesViewModel((PreferenceHelperImp) singletonComponent.preferenceHelperImpProvider.get(), ViewModelComponentImpl.accessAccountRepository(viewModelComponent), singletonComponent.eventTracker());

          case 27: // com.calrivik.android.ui.compose.dashboard.DashboardCorpRecommendationViewModel
          // A channel-search use case and the saved state, both reached through
          // viewModelComponent.
          return new DashboardCorpRecommendationViewModel(ViewModelComponentImpl.searchByChannelUseCase(viewModelComponent), ViewModelComponentImpl.accessSavedStateHandle(viewModelComponent));

          case 28: // com.calrivik.android.ui.compose.dashboard.profile.DashboardProfileViewModel
          // ProfileUseCase is constructed inline here and again in cases 89 and 106, so each of
          // those view models holds a distinct use-case object. The sign-out and
          // clear-selected-address pair reappears in case 118.
          return new DashboardProfileViewModel(new ProfileUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), ViewModelComponentImpl.userSignOutUseCase(viewModelComponent), (ClearSelectedAddressUseCase) singletonComponent.clearSelectedAddressUseCaseProvider.get(), (RioRepository) SingletonComponentImpl.accessRioRepositoryProvider(singletonComponent).get());

          case 29: // com.calrivik.android.ui.compose.dashboard.search.DashboardSearchViewModel
          // Four keyword use cases (save, remove, clear and list) are each built inline over their
          // own rioRepositoryProvider.get() call. Case 90 builds the same four in a different
          // argument order, matching its own constructor. The search-event use case wraps
          // applicationComponent's event repository.
          return new DashboardSearchViewModel((RioRepository) SingletonComponentImpl.accessRioRepositoryProvider(singletonComponent).get(), new SaveOnlineSearchKeywordUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), new RemoveOnlineSearchKeywordUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), new ClearOnlineSearchKeywordUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), new GetOnlineSearchKeywordsUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), (FirebaseAnalyticsHelper) SingletonComponentImpl.accessFirebaseAnalyticsHelperProvider(singletonComponent).get(), ViewModelComponentImpl.wawLabsDashboardSearchUseCase(viewModelComponent), new WawlabsKapidaSearchProductEventUseCase((WawlabsEventRepository) viewModelComponent.applicationComponent.wawlabsEventRepositoryProvider.get()));

          case 30: // com.calrivik.android.ui.compose.dashboard.DashboardViewModel
          // One of the widest first-group branches. The agreement, general-info, policy and
          // agreement-read use cases come from ViewModelComponentImpl. GetPlusTokenUseCase and
          // GetSelectedAddressUseCase are built inline. DataStoreHelper is read from
          // singletonComponent's provider field rather than through an access method.
          return new DashboardViewModel((RioRepository) SingletonComponentImpl.accessRioRepositoryProvider(singletonComponent).get(), ViewModelComponentImpl.getDashboardUseCase(viewModelComponent), ViewModelComponentImpl.subscribeBannerUseCase(viewModelComponent), ViewModelComponentImpl.getAgreementPolicyUseCase(viewModelComponent), (GetUserFavoritesUseCase) SingletonComponentImpl.accessGetUserFavoritesUseCaseProvider(singletonComponent).get(), ViewModelComponentImpl.upsertFavoriteUseCase(viewModelComponent), (FirebaseAnalyticsHelper) SingletonComponentImpl.accessFirebaseAnalyticsHelperProvider(singletonComponent).get(), (DataStoreHelper) singletonComponent.dataStoreHelperProvider.get(), new GetPlusTokenUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), ViewModelComponentImpl.locateWithChannelsUseCase(viewModelComponent), new GetSelectedAddressUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), ViewModelComponentImpl.getHadiDashboardPropertiesUseCase(viewModelComponent), ViewModelComponentImpl.getGeneralInfoUseCase(viewModelComponent), ViewModelComponentImpl.getPolicyDetailUseCase(viewModelComponent), ViewModelComponentImpl.setAgreementReadUseCase(viewModelComponent));

          case 31: // com.cyrizo.a101.app.ui.deleteaccount.otp.DeleteAccountOtpViewModel
          // Account repository through the static helper, as described at case 20.
          return new DeleteAccountOtpViewModel(ViewModelComponentImpl.accessAccountRepository(viewModelComponent));

          case 32: // com.cyrizo.a101.app.ui.deleteaccount.reasondescription.DeleteAccountReasonDescriptionViewModel
          return new DeleteAccountReasonDescriptionViewModel();

          case 33: // com.cyrizo.a101.app.ui.deleteaccount.reasonlist.DeleteAccountReasonListViewModel
          // Same account repository source as case 31, with no other dependency.
          return new DeleteAccountReasonListViewModel(ViewModelComponentImpl.accessAccountRepository(viewModelComponent));

          case 34: // com.calrivik.android.ui.orderdetail.DialogFragmentWithSpinnerViewModel
          // The return-reason use case is built inline, and case 113 constructs another one the
          // same way.
          return new DialogFragmentWithSpinnerViewModel(ViewModelComponentImpl.accessSavedStateHandle(viewModelComponent), new GetOrderReturnReasonsUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()));

          case 35: // com.cyrizo.a101.app.base.viewmodel.EmptyViewModel
          return new EmptyViewModel();

          case 36: // com.cyrizo.a101.app.ui.profile.favoriterecipes.FavoriteRecipesViewModel
          // The recipe repository comes from a ViewModelComponentImpl helper, a pattern shared
          // with cases 52, 109 and 110.
          return new FavoriteRecipesViewModel(ViewModelComponentImpl.recipeRepository(viewModelComponent));

          case 37: // com.calrivik.android.ui.compose.dashboard.giftcard.GiftCardViewModel
          // GetGiftCardBalanceUseCase is the only inline use case in this branch that needs two
          // providers, the repository and the Firebase helper, and both come from
          // applicationComponent. StringProvider and DataStoreHelper come from singletonComponent.
          return new GiftCardViewModel(new CheckGiftCardBalanceUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), new GetGiftCardBalanceUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get(), (FirebaseAnalyticsHelper) viewModelComponent.applicationComponent.firebaseAnalyticsHelperProvider.get()), (StringProvider) SingletonComponentImpl.accessStringProviderProvider(singletonComponent).get(), (DataStoreHelper) singletonComponent.dataStoreHelperProvider.get());

          case 38: // com.cyrizo.a101.app.ui.hadilegaltext.HadiLegalTextViewModel
          // Both arguments come from ViewModelComponentImpl helpers, and no singleton dependency
          // is involved.
          return new HadiLegalTextViewModel(ViewModelComponentImpl.handleHadiLegalTextUseCase(viewModelComponent), ViewModelComponentImpl.postUserConsentDefinitionUseCase(viewModelComponent));

          case 39: // com.calrivik.android.ui.compose.online.helpandsupport.HelpAndSupportViewModel
          // The Firebase analytics helper is its only dependency.
          return new HelpAndSupportViewModel((FirebaseAnalyticsHelper) SingletonComponentImpl.accessFirebaseAnalyticsHelperProvider(singletonComponent).get());

          case 40: // com.calrivik.android.ui.helpandsupport.HelpAndSupportViewModel
          // Cases 39, 40 and 41 share one simple name across three packages. Only case 39 uses the
          // import, and the other two are written fully qualified.
          return new com.calrivik.android.ui.helpandsupport.HelpAndSupportViewModel();

          case 41: // com.cyrizo.a101.app.ui.profile.settings.helpandsupport.HelpAndSupportViewModel
          // Rebuilds the same FAQ repository chain as case 8 from faqModule and FaqService, and
          // adds PreferenceHelperImp from singletonComponent.
          return new com.cyrizo.a101.app.ui.profile.settings.helpandsupport.HelpAndSupportViewModel((PreferenceHelperImp) singletonComponent.preferenceHelperImpProvider.get(), FaqModule_ProvideFaqRepositoryFactory.provideFaqRepository(viewModelComponent.faqModule, FaqModule_ProvideFaqRemoteDataSourceFactory.provideFaqRemoteDataSource(viewModelComponent.faqModule, (FaqService) viewModelComponent.applicationComponent.faqServiceProvider.get())));

          case 42: // com.calrivik.android.ui.home.HomeViewModel
          // Address use cases come from two sources. GetAddressesUseCase,
          // SaveSelectedAddressUseCase and SubscriptionsManageUseCase are read from
          // singletonComponent fields. GetLastOrderAddressUseCase and GetSelectedAddressUseCase
          // are constructed inline. GetPersonaTabbedRecommendationUseCase is built over
          // applicationComponent.personaRepositoryProvider, while PersonaRepository itself is also
          // passed through a singleton accessor.
          return new HomeViewModel(ViewModelComponentImpl.getHomeUseCase(viewModelComponent), ViewModelComponentImpl.locateWithChannelsUseCase(viewModelComponent), ViewModelComponentImpl.getActiveOrdersUseCase(viewModelComponent), (RioRepository) SingletonComponentImpl.accessRioRepositoryProvider(singletonComponent).get(), ViewModelComponentImpl.getUserStatusUseCase(viewModelComponent), (GetAddressesUseCase) singletonComponent.getAddressesUseCaseProvider.get(), new GetLastOrderAddressUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), new GetSelectedAddressUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), (SaveSelectedAddressUseCase) singletonComponent.saveSelectedAddressUseCaseProvider.get(), (SubscriptionsManageUseCase) singletonComponent.subscriptionsManageUseCaseProvider.get(), ViewModelComponentImpl.personaSetProfileUseCase(viewModelComponent), ViewModelComponentImpl.getWebHomeUseCase(viewModelComponent), (UpdateItemsUseCase) SingletonComponentImpl.accessUpdateItemsUseCaseProvider(singletonComponent).get(), (AnalyticsTracker) SingletonComponentImpl.accessAnalyticsTrackerProvider(singletonComponent).get(), (PersonaRepository) SingletonComponentImpl.accessPersonaRepositoryProvider(singletonComponent).get(), new GetPersonaTabbedRecommendationUseCase((PersonaRepository) viewModelComponent.applicationComponent.personaRepositoryProvider.get()), ViewModelComponentImpl.getPersonaRecommendationUseCase(viewModelComponent));

          case 43: // com.cyrizo.a101.app.ui.home.HomeViewModel
          // Fully qualified, as case 42 owns the imported name. The survey and product
          // repositories are each built by a module factory pair, data source first and repository
          // second. GetHandleDeeplinkUseCase takes no arguments, and GetNotificationsUseCase wraps
          // applicationComponent's PlusInterface. The survey data source takes PreferenceHelperImp
          // from applicationComponent, separately from the one singletonComponent passes as the
          // first argument.
          return new com.cyrizo.a101.app.ui.home.HomeViewModel((PreferenceHelperImp) singletonComponent.preferenceHelperImpProvider.get(), ViewModelComponentImpl.accessAccountRepository(viewModelComponent), SurveyModule_ProvideSurveyRepositoryFactory.provideSurveyRepository(viewModelComponent.surveyModule, SurveyModule_ProvideSurveyRemoteDataSourceFactory.provideSurveyRemoteDataSource(viewModelComponent.surveyModule, (SurveyService) viewModelComponent.applicationComponent.surveyServiceProvider.get(), (PreferenceHelperImp) viewModelComponent.applicationComponent.preferenceHelperImpProvider.get())), ViewModelComponentImpl.campaignRepository(viewModelComponent), ViewModelComponentImpl.homepageRepository(viewModelComponent), ProductModule_ProvideProductRepositoryFactory.provideProductRepository(viewModelComponent.productModule, ProductModule_ProvideProductRemoteDataSourceFactory.provideProductRemoteDataSource(viewModelComponent.productModule, (ProductService) viewModelComponent.applicationComponent.productServiceProvider.get())), new GetHandleDeeplinkUseCase(), SingletonComponentImpl.a101HadiFirebaseInterfaceImpl(singletonComponent), singletonComponent.eventTracker(), new GetNotificationsUseCase((PlusInterface) viewModelComponent.applicationComponent.plusInterfaceProvider.get()));

          case 44: // com.calrivik.android.ui.compose.online.webview.InAppBrowserViewModel
          // Saved state, an inline information-form use case and the agreement policy use case
          // from a helper.
          return new InAppBrowserViewModel(ViewModelComponentImpl.accessSavedStateHandle(viewModelComponent), new GetInformationFormUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), ViewModelComponentImpl.getAgreementPolicyUseCase(viewModelComponent));

          case 45: // com.calrivik.android.ui.faq.KapidaFaqViewModel
          // GetFAQUseCase is also built inline in cases 79 and 117.
          return new KapidaFaqViewModel(new GetFAQUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()));

          case 46: // com.calrivik.android.ui.compose.online.kurban.KurbanInformationViewModel
          // The four info use cases and the agreement policy use case all come from
          // ViewModelComponentImpl helpers.
          return new KurbanInformationViewModel(ViewModelComponentImpl.accessSavedStateHandle(viewModelComponent), ViewModelComponentImpl.getAgreementPolicyUseCase(viewModelComponent), ViewModelComponentImpl.upsertKurbanSalesInfoUseCase(viewModelComponent), ViewModelComponentImpl.upsertKurbanDonationInfoUseCase(viewModelComponent), ViewModelComponentImpl.getKurbanDonationInfoUseCase(viewModelComponent), ViewModelComponentImpl.getKurbanSalesInfoUseCase(viewModelComponent));

          case 47: // com.calrivik.android.ui.compose.online.kurban.storeinformation.KurbanStoreInformationViewModel
          // Combines a singleton FindAddressUseCase with an inline GeoCodeUseCase, which case 53
          // also builds. It also takes a store-list use case of the kind cases 65, 127 and 128
          // use.
          return new KurbanStoreInformationViewModel(ViewModelComponentImpl.accessSavedStateHandle(viewModelComponent), (FindAddressUseCase) singletonComponent.findAddressUseCaseProvider.get(), new GeoCodeUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), ViewModelComponentImpl.getListStoresUseCase(viewModelComponent));

          case 48: // com.cyrizo.a101.app.ui.profile.personalinfo.legaldoc.LegalDocApprovalViewModel
          // PlusInterface is read from singletonComponent's provider field. The user-change and
          // contract-consent use cases come from ViewModelComponentImpl.
          return new LegalDocApprovalViewModel(ViewModelComponentImpl.changeUserToHadiUserUseCase(viewModelComponent), ViewModelComponentImpl.updateCustomerContractConsentUseCase(viewModelComponent), (PlusInterface) singletonComponent.plusInterfaceProvider.get());

          case 49: // com.calrivik.android.ui.legaltexts.LegalTextsViewModel
          // The agreement policy use case is its only dependency.
          return new LegalTextsViewModel(ViewModelComponentImpl.getAgreementPolicyUseCase(viewModelComponent));

          case 50: // com.calrivik.android.ui.compose.online.helpandsupport.livesupport.LiveSupportViewModel
          return new LiveSupportViewModel();

          case 51: // com.calrivik.android.ui.MainViewModel
          // Three persona use cases come from ViewModelComponentImpl, plus an inline deep-link URL
          // use case and DataStoreHelper from singletonComponent.
          return new MainViewModel(ViewModelComponentImpl.personaInitUseCase(viewModelComponent), ViewModelComponentImpl.personaPushTokenUseCase(viewModelComponent), ViewModelComponentImpl.personaSetProfileUseCase(viewModelComponent), new GetOnlineDeepLinkUrlUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), (DataStoreHelper) singletonComponent.dataStoreHelperProvider.get());

          case 52: // com.cyrizo.a101.app.ui.home.fragments.main.MainViewModel
          // Fully qualified because case 51 uses the imported MainViewModel. The year-summary
          // repository is built from yearSummaryModule over a data source that needs
          // YearSummaryService and PreferenceHelperImp, and case 102 builds the same chain.
          return new com.cyrizo.a101.app.ui.home.fragments.main.MainViewModel(ViewModelComponentImpl.recipeRepository(viewModelComponent), ProductModule_ProvideProductRepositoryFactory.provideProductRepository(viewModelComponent.productModule, ProductModule_ProvideProductRemoteDataSourceFactory.provideProductRemoteDataSource(viewModelComponent.productModule, (ProductService) viewModelComponent.applicationComponent.productServiceProvider.get())), SingletonComponentImpl.a101HadiFirebaseInterfaceImpl(singletonComponent), YearSummaryModule_ProvideYearSummaryRepositoryFactory.provideYearSummaryRepository(viewModelComponent.yearSummaryModule, YearSummaryModule_ProvideYearSummaryRemoteDataSourceFactory.provideYearSummaryRemoteDataSource(viewModelComponent.yearSummaryModule, (YearSummaryService) viewModelComponent.applicationComponent.yearSummaryServiceProvider.get(), (PreferenceHelperImp) viewModelComponent.applicationComponent.preferenceHelperImpProvider.get())), ViewModelComponentImpl.campaignRepository(viewModelComponent), ViewModelComponentImpl.accessAccountRepository(viewModelComponent), (PreferenceHelperImp) singletonComponent.preferenceHelperImpProvider.get());

          case 53: // com.calrivik.android.ui.map.MapViewModel
          // An autocomplete use case from a helper, an inline GeoCodeUseCase and StringProvider
          // from a singleton accessor.
          return new MapViewModel(ViewModelComponentImpl.autoCompleteUseCase(viewModelComponent), new GeoCodeUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), (StringProvider) SingletonComponentImpl.accessStringProviderProvider(singletonComponent).get());

          case 54: // com.cyrizo.a101.app.ui.markets.MarketViewModel
          // The store repository comes from a ViewModelComponentImpl helper.
          return new MarketViewModel(ViewModelComponentImpl.storeRepository(viewModelComponent));

          case 55: // com.calrivik.android.ui.compose.online.masterpass.MasterPassBrowserViewModel
          // Builds its 3D validation use case from applicationComponent's card and string
          // providers, and also receives StringProvider directly.
          return new MasterPassBrowserViewModel(new ValidateTransaction3DUseCase((MasterPassProvider) viewModelComponent.applicationComponent.masterPassProviderProvider.get(), (StringProvider) viewModelComponent.applicationComponent.stringProviderProvider.get()), (StringProvider) SingletonComponentImpl.accessStringProviderProvider(singletonComponent).get());

          case 56: // com.calrivik.android.ui.masterpassbrowser.MasterPassBrowserViewModel
          // Fully qualified because case 55 owns the imported name. It builds its own validation
          // use case the same way but takes no separate StringProvider.
          return new com.calrivik.android.ui.masterpassbrowser.MasterPassBrowserViewModel(new ValidateTransaction3DUseCase((MasterPassProvider) viewModelComponent.applicationComponent.masterPassProviderProvider.get(), (StringProvider) viewModelComponent.applicationComponent.stringProviderProvider.get()));

          case 57: // com.calrivik.android.ui.myaddresses.MyAddressesViewModel
          // Addresses come from singletonComponent's provider field and RioRepository from a
          // singleton accessor.
          return new MyAddressesViewModel((GetAddressesUseCase) singletonComponent.getAddressesUseCaseProvider.get(), (RioRepository) SingletonComponentImpl.accessRioRepositoryProvider(singletonComponent).get());

          case 58: // com.calrivik.android.ui.mycoupons.MyCouponsViewModel
          // Saved state plus the coupon use case from singletonComponent's provider field.
          return new MyCouponsViewModel(ViewModelComponentImpl.accessSavedStateHandle(viewModelComponent), (GetCouponsUseCase) singletonComponent.getCouponsUseCaseProvider.get());

          case 59: // com.calrivik.android.ui.mydeliveryinfo.MyDeliveryInfoViewModel
          // The cart, available-slot and delivery-info use cases all come from
          // ViewModelComponentImpl helpers, so no repository is passed directly.
          return new MyDeliveryInfoViewModel(ViewModelComponentImpl.getCartUseCase(viewModelComponent), ViewModelComponentImpl.availableSlotsUseCase(viewModelComponent), ViewModelComponentImpl.getMyDeliveryInfoUseCase(viewModelComponent));

          case 60: // com.calrivik.android.ui.myfavorites.MyFavoritesViewModel
          // Every argument is obtained through a SingletonComponentImpl access method, and none
          // comes from viewModelComponent.
          return new MyFavoritesViewModel((GetUserFavoritesUseCase) SingletonComponentImpl.accessGetUserFavoritesUseCaseProvider(singletonComponent).get(), (GetFavoriteProductsWithCartUseCase) SingletonComponentImpl.accessGetFavoriteProductsWithCartUseCaseProvider(singletonComponent).get(), (UpdateItemsUseCase) SingletonComponentImpl.accessUpdateItemsUseCaseProvider(singletonComponent).get(), (PersonaRepository) SingletonComponentImpl.accessPersonaRepositoryProvider(singletonComponent).get(), (AnalyticsTracker) SingletonComponentImpl.accessAnalyticsTrackerProvider(singletonComponent).get());

          case 61: // com.calrivik.android.ui.myorders.MyOrdersViewModel
          // Two order-list use cases from helpers plus StringProvider from a singleton accessor.
          return new MyOrdersViewModel(ViewModelComponentImpl.getOrdersUseCase(viewModelComponent), ViewModelComponentImpl.getDWHOrdersUseCase(viewModelComponent), (StringProvider) SingletonComponentImpl.accessStringProviderProvider(singletonComponent).get());

          case 62: // com.calrivik.android.ui.mypersonalinfo.MyPersonalInfoViewModel
          // The profile read and update, account deletion, persona and agreement use cases come
          // from ViewModelComponentImpl. SendValidationEmailUseCase comes from
          // singletonComponent's provider field, as in case 25.
          return new MyPersonalInfoViewModel(ViewModelComponentImpl.getProfileUseCase(viewModelComponent), ViewModelComponentImpl.updateProfileUseCase(viewModelComponent), (SendValidationEmailUseCase) singletonComponent.sendValidationEmailUseCaseProvider.get(), ViewModelComponentImpl.deleteAccountUseCase(viewModelComponent), ViewModelComponentImpl.personaSetProfileUseCase(viewModelComponent), ViewModelComponentImpl.getAgreementPolicyUseCase(viewModelComponent), (RioRepository) SingletonComponentImpl.accessRioRepositoryProvider(singletonComponent).get());

          case 63: // com.calrivik.android.ui.mysavedcards.MySavedCardsViewModel
          // DeleteCardUseCase is built inline on each call, and the card provider is also passed
          // directly from singletonComponent. Case 73 builds its own DeleteCardUseCase.
          return new MySavedCardsViewModel(new DeleteCardUseCase((MasterPassProvider) viewModelComponent.applicationComponent.masterPassProviderProvider.get(), (StringProvider) viewModelComponent.applicationComponent.stringProviderProvider.get()), (MasterPassProvider) singletonComponent.masterPassProviderProvider.get());

          case 64: // com.calrivik.android.ui.home.NavigationToComposeViewModel
          return new NavigationToComposeViewModel();

          case 65: // com.calrivik.android.ui.compose.online.nearbystore.NearByStoreViewModel
          // The store-list and location use cases come from ViewModelComponentImpl helpers.
          return new NearByStoreViewModel(ViewModelComponentImpl.getListStoresUseCase(viewModelComponent), ViewModelComponentImpl.getMyLocationUseCase(viewModelComponent));

          case 66: // com.calrivik.android.ui.note.NoteViewModel
          // The note upsert, delete and lookup use cases come from ViewModelComponentImpl, and the
          // saved state comes last to match this constructor.
          return new NoteViewModel(ViewModelComponentImpl.upsertNoteUseCase(viewModelComponent), ViewModelComponentImpl.deleteNoteUseCase(viewModelComponent), ViewModelComponentImpl.getNoteByIdUseCase(viewModelComponent), ViewModelComponentImpl.accessSavedStateHandle(viewModelComponent));

          case 67: // com.calrivik.android.ui.onboarding.OnboardingViewModel
          // RioRepository is its only dependency.
          return new OnboardingViewModel((RioRepository) SingletonComponentImpl.accessRioRepositoryProvider(singletonComponent).get());

          case 68: // com.calrivik.android.ui.compose.online.search.barcode.OnlineBarcodeViewModel
          // A barcode-search use case from a helper plus the Firebase analytics helper.
          return new OnlineBarcodeViewModel(ViewModelComponentImpl.barcodeSearchUseCase(viewModelComponent), (FirebaseAnalyticsHelper) SingletonComponentImpl.accessFirebaseAnalyticsHelperProvider(singletonComponent).get());

          case 69: // com.calrivik.android.ui.compose.online.basket.OnlineBasketViewModel
          // Like case 12, it receives an inline ClearBasketUseCase over applicationComponent's
          // repository provider alongside a RioRepository from the singleton accessor. Coupons
          // come from singletonComponent's provider field. A tabbed recommendation use case is
          // built inline as the last argument.
          return new OnlineBasketViewModel(ViewModelComponentImpl.getUserStatusUseCase(viewModelComponent), ViewModelComponentImpl.getCartUseCase(viewModelComponent), (UpdateItemsUseCase) SingletonComponentImpl.accessUpdateItemsUseCaseProvider(singletonComponent).get(), new ClearBasketUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), (GetCouponsUseCase) singletonComponent.getCouponsUseCaseProvider.get(), ViewModelComponentImpl.upsertFavoriteUseCase(viewModelComponent), (GetUserFavoritesUseCase) SingletonComponentImpl.accessGetUserFavoritesUseCaseProvider(singletonComponent).get(), (RioRepository) SingletonComponentImpl.accessRioRepositoryProvider(singletonComponent).get(), (PersonaRepository) SingletonComponentImpl.accessPersonaRepositoryProvider(singletonComponent).get(), (FirebaseAnalyticsHelper) SingletonComponentImpl.accessFirebaseAnalyticsHelperProvider(singletonComponent).get(), (AnalyticsTracker) SingletonComponentImpl.accessAnalyticsTrackerProvider(singletonComponent).get(), ViewModelComponentImpl.getPersonaRecommendationUseCase(viewModelComponent), new GetPersonaTabbedRecommendationUseCase((PersonaRepository) viewModelComponent.applicationComponent.personaRepositoryProvider.get()));

          case 70: // com.calrivik.android.ui.compose.online.campaign.OnlineCampaignsViewModel
          // A promotions use case from a helper plus the Firebase analytics helper.
          return new OnlineCampaignsViewModel(ViewModelComponentImpl.getPromotionsUseCase(viewModelComponent), (FirebaseAnalyticsHelper) SingletonComponentImpl.accessFirebaseAnalyticsHelperProvider(singletonComponent).get());

          case 71: // com.calrivik.android.ui.compose.online.category.OnlineCategoriesViewModel
          // Takes its favorites use case from ViewModelComponentImpl.getUserFavoritesUseCaseImpl
          // instead of the singleton GetUserFavoritesUseCase that neighbouring branches pass.
          return new OnlineCategoriesViewModel(ViewModelComponentImpl.accessSavedStateHandle(viewModelComponent), new GetTreeUseCase((CategoryRepository) viewModelComponent.applicationComponent.categoryRepositoryProvider.get()), (PersonaRepository) SingletonComponentImpl.accessPersonaRepositoryProvider(singletonComponent).get(), ViewModelComponentImpl.getPersonaRecommendationUseCase(viewModelComponent), ViewModelComponentImpl.getUserFavoritesUseCaseImpl(viewModelComponent), ViewModelComponentImpl.upsertFavoriteUseCase(viewModelComponent), (RioRepository) SingletonComponentImpl.accessRioRepositoryProvider(singletonComponent).get());

          case 72: // com.calrivik.android.ui.compose.online.checkout.insurance.OnlineCheckoutInsuranceViewModel
          // An identity-info use case for insurance from a helper, after the saved state.
          return new OnlineCheckoutInsuranceViewModel(ViewModelComponentImpl.accessSavedStateHandle(viewModelComponent), ViewModelComponentImpl.upsertIdentityInfoForInsuranceUseCase(viewModelComponent));

          case 73: // com.calrivik.android.ui.compose.online.checkout.OnlineCheckoutViewModel
          // One of the widest branches. Nine card use cases are each built inline with their own
          // get() calls on applicationComponent's card and string providers. The gift-card balance
          // use case also needs the Firebase helper. Address use cases mix singleton provider
          // fields with inline construction, and the mediator's Gson comes from
          // applicationComponent. Arguments bind by position, not by name, so any constructor
          // change must be mirrored here argument by argument.
          return new OnlineCheckoutViewModel(ViewModelComponentImpl.accessSavedStateHandle(viewModelComponent), (StringProvider) SingletonComponentImpl.accessStringProviderProvider(singletonComponent).get(), ViewModelComponentImpl.getUserStatusUseCase(viewModelComponent), ViewModelComponentImpl.getMyLocationUseCase(viewModelComponent), (GetAddressesUseCase) singletonComponent.getAddressesUseCaseProvider.get(), new GetLastOrderAddressUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), new GetSelectedAddressUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), (SaveSelectedAddressUseCase) singletonComponent.saveSelectedAddressUseCaseProvider.get(), ViewModelComponentImpl.getCartUseCase(viewModelComponent), new CheckGiftCardBalanceUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), new GetGiftCardBalanceUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get(), (FirebaseAnalyticsHelper) viewModelComponent.applicationComponent.firebaseAnalyticsHelperProvider.get()), ViewModelComponentImpl.createOnlineOrderUseCase(viewModelComponent), new GiftCardCommitPaymentUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), ViewModelComponentImpl.subscribeOnlineOrderUseCase(viewModelComponent), new GetOnlineOrderUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), new GetMasterPassTokenUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get(), (StringProvider) viewModelComponent.applicationComponent.stringProviderProvider.get()), (MasterPassProvider) singletonComponent.masterPassProviderProvider.get(), new CheckMasterPassUseCase((MasterPassProvider) viewModelComponent.applicationComponent.masterPassProviderProvider.get(), (StringProvider) viewModelComponent.applicationComponent.stringProviderProvider.get()), new GetCardsUseCase((MasterPassProvider) viewModelComponent.applicationComponent.masterPassProviderProvider.get(), (StringProvider) viewModelComponent.applicationComponent.stringProviderProvider.get()), new RegisterAndPurchaseUseCase((MasterPassProvider) viewModelComponent.applicationComponent.masterPassProviderProvider.get(), (StringProvider) viewModelComponent.applicationComponent.stringProviderProvider.get()), new DirectPurchaseUseCase((MasterPassProvider) viewModelComponent.applicationComponent.masterPassProviderProvider.get(), (StringProvider) viewModelComponent.applicationComponent.stringProviderProvider.get()), new PurchaseUseCase((MasterPassProvider) viewModelComponent.applicationComponent.masterPassProviderProvider.get(), (StringProvider) viewModelComponent.applicationComponent.stringProviderProvider.get()), new CommitPaymentUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get(), (StringProvider) viewModelComponent.applicationComponent.stringProviderProvider.get()), new BillingFailPaymentUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), new DeleteCardUseCase((MasterPassProvider) viewModelComponent.applicationComponent.masterPassProviderProvider.get(), (StringProvider) viewModelComponent.applicationComponent.stringProviderProvider.get()), new LinkCardToClientUseCase((MasterPassProvider) viewModelComponent.applicationComponent.masterPassProviderProvider.get(), (StringProvider) viewModelComponent.applicationComponent.stringProviderProvider.get()), new ValidateTransactionUseCase((MasterPassProvider) viewModelComponent.applicationComponent.masterPassProviderProvider.get(), (StringProvider) viewModelComponent.applicationComponent.stringProviderProvider.get()), new ReSendOtpUseCase((MasterPassProvider) viewModelComponent.applicationComponent.masterPassProviderProvider.get(), (StringProvider) viewModelComponent.applicationComponent.stringProviderProvider.get()), ViewModelComponentImpl.craftgateInitOnlineOrderUseCase(viewModelComponent), new CraftgateWebViewMediator((Gson) viewModelComponent.applicationComponent.gsonProvider.get()), new GetPossibleInstallmentsUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), new GetInformationFormUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), ViewModelComponentImpl.getAgreementPolicyUseCase(viewModelComponent), ViewModelComponentImpl.getCMSContentTypeUseCase(viewModelComponent), new GetAvailablePaymentsUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), (RioRepository) SingletonComponentImpl.accessRioRepositoryProvider(singletonComponent).get(), (FirebaseAnalyticsHelper) SingletonComponentImpl.accessFirebaseAnalyticsHelperProvider(singletonComponent).get());

          case 74: // com.calrivik.android.ui.compose.online.collections.OnlineCollectionViewModel
          // Gson comes from singletonComponent.gsonProvider here, while inline mediators elsewhere
          // take applicationComponent.gsonProvider. GetCollectionUseCase and
          // OnlinePaginationSearchUseCase are built inline over their repositories.
          return new OnlineCollectionViewModel(ViewModelComponentImpl.accessSavedStateHandle(viewModelComponent), (RioRepository) SingletonComponentImpl.accessRioRepositoryProvider(singletonComponent).get(), new GetCollectionUseCase((OnlineCollectionRepository) viewModelComponent.applicationComponent.onlineCollectionRepositoryProvider.get()), (GetUserFavoritesUseCase) SingletonComponentImpl.accessGetUserFavoritesUseCaseProvider(singletonComponent).get(), ViewModelComponentImpl.upsertFavoriteUseCase(viewModelComponent), new OnlinePaginationSearchUseCase((OnlineSearchRepository) viewModelComponent.applicationComponent.onlineSearchRepositoryProvider.get()), (PersonaRepository) SingletonComponentImpl.accessPersonaRepositoryProvider(singletonComponent).get(), (Gson) singletonComponent.gsonProvider.get());

          case 75: // com.calrivik.android.ui.compose.online.basket.coupons.OnlineCouponsScreenViewModel
          // The coupon use case from singletonComponent's provider field is its only dependency.
          return new OnlineCouponsScreenViewModel((GetCouponsUseCase) singletonComponent.getCouponsUseCaseProvider.get());

          case 76: // com.calrivik.android.ui.compose.online.faq.OnlineFaqViewModel
          // Builds a GetCollectionUseCase inline over applicationComponent's collection repository
          // provider, as case 74 does.
          return new OnlineFaqViewModel(new GetCollectionUseCase((OnlineCollectionRepository) viewModelComponent.applicationComponent.onlineCollectionRepositoryProvider.get()));

          case 77: // com.calrivik.android.ui.compose.online.favorites.OnlineFavoritesViewModel
          // The favorite-products use case comes from ViewModelComponentImpl. Favorites,
          // repositories and analytics come from singleton accessors.
          return new OnlineFavoritesViewModel((GetUserFavoritesUseCase) SingletonComponentImpl.accessGetUserFavoritesUseCaseProvider(singletonComponent).get(), ViewModelComponentImpl.upsertFavoriteUseCase(viewModelComponent), ViewModelComponentImpl.onlineFavoriteProductsUseCase(viewModelComponent), (RioRepository) SingletonComponentImpl.accessRioRepositoryProvider(singletonComponent).get(), (PersonaRepository) SingletonComponentImpl.accessPersonaRepositoryProvider(singletonComponent).get(), (FirebaseAnalyticsHelper) SingletonComponentImpl.accessFirebaseAnalyticsHelperProvider(singletonComponent).get());

          case 78: // com.calrivik.android.ui.compose.online.home.OnlineHomeViewModel
          // The story repository type is written fully qualified because it is not imported, and
          // its instance comes from a singleton accessor. The home page, cart and persona use
          // cases come from helpers.
          return new OnlineHomeViewModel(ViewModelComponentImpl.getHomePageUseCase(viewModelComponent), ViewModelComponentImpl.getCartUseCase(viewModelComponent), ViewModelComponentImpl.upsertFavoriteUseCase(viewModelComponent), (GetUserFavoritesUseCase) SingletonComponentImpl.accessGetUserFavoritesUseCaseProvider(singletonComponent).get(), (RioRepository) SingletonComponentImpl.accessRioRepositoryProvider(singletonComponent).get(), (com.calrivik.android.domain.repository.StoryRepository) SingletonComponentImpl.accessStoryRepositoryProvider(singletonComponent).get(), (PersonaRepository) SingletonComponentImpl.accessPersonaRepositoryProvider(singletonComponent).get(), (FirebaseAnalyticsHelper) SingletonComponentImpl.accessFirebaseAnalyticsHelperProvider(singletonComponent).get(), ViewModelComponentImpl.personaSetProfileUseCase(viewModelComponent), (SubscriptionsManageUseCase) singletonComponent.subscriptionsManageUseCaseProvider.get(), ViewModelComponentImpl.getPersonaRecommendationUseCase(viewModelComponent));

          case 79: // com.calrivik.android.ui.compose.online.landing.OnlineLandingViewModel
          // The SavedStateHandle is passed last here. The landing-page use case comes from
          // ViewModelComponentImpl, and the FAQ and tabbed recommendation use cases are built
          // inline.
          return new OnlineLandingViewModel((RioRepository) SingletonComponentImpl.accessRioRepositoryProvider(singletonComponent).get(), ViewModelComponentImpl.getOnlineLandingPageUseCase(viewModelComponent), (GetUserFavoritesUseCase) SingletonComponentImpl.accessGetUserFavoritesUseCaseProvider(singletonComponent).get(), ViewModelComponentImpl.upsertFavoriteUseCase(viewModelComponent), new GetFAQUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), ViewModelComponentImpl.getPersonaRecommendationUseCase(viewModelComponent), new GetPersonaTabbedRecommendationUseCase((PersonaRepository) viewModelComponent.applicationComponent.personaRepositoryProvider.get()), ViewModelComponentImpl.accessSavedStateHandle(viewModelComponent));

          case 80: // com.calrivik.android.ui.compose.online.order.list.OnlineMyOrdersListViewModel
          // Two online order use cases from helpers plus the Firebase analytics helper.
          return new OnlineMyOrdersListViewModel(ViewModelComponentImpl.getOnlineOrdersUseCase(viewModelComponent), ViewModelComponentImpl.getOnlineListOrdersUseCase(viewModelComponent), (FirebaseAnalyticsHelper) SingletonComponentImpl.accessFirebaseAnalyticsHelperProvider(singletonComponent).get());

          case 81: // com.calrivik.android.ui.compose.online.order.cancel.OnlineOrderCancelViewModel
          // GetOnlineOrderDetailUseCase is built inline here and in case 82, each over its own
          // repository get() call.
          return new OnlineOrderCancelViewModel(ViewModelComponentImpl.onlineOrderCancelUseCase(viewModelComponent), new GetOnlineOrderDetailUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), (FirebaseAnalyticsHelper) SingletonComponentImpl.accessFirebaseAnalyticsHelperProvider(singletonComponent).get(), ViewModelComponentImpl.accessSavedStateHandle(viewModelComponent));

          case 82: // com.calrivik.android.ui.compose.online.order.detail.OnlineOrderDetailViewModel
          // Besides order detail, it builds GetSalesAgreementUseCase (again in case 91) and
          // GetOnlineOrderReturnIdUseCase (again in case 84) inline. Invoice URLs come from a
          // helper.
          return new OnlineOrderDetailViewModel(ViewModelComponentImpl.accessSavedStateHandle(viewModelComponent), new GetOnlineOrderDetailUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), ViewModelComponentImpl.getOnlineInvoiceUrlsUseCase(viewModelComponent), new GetSalesAgreementUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), (FirebaseAnalyticsHelper) SingletonComponentImpl.accessFirebaseAnalyticsHelperProvider(singletonComponent).get(), new GetOnlineOrderReturnIdUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()));

          case 83: // com.calrivik.android.ui.compose.online.order.rate.OnlineOrderRateViewModel
          // An order-rate use case from a helper, between the saved state and the analytics
          // helper.
          return new OnlineOrderRateViewModel(ViewModelComponentImpl.accessSavedStateHandle(viewModelComponent), ViewModelComponentImpl.updateOnlineOrderRateUseCase(viewModelComponent), (FirebaseAnalyticsHelper) SingletonComponentImpl.accessFirebaseAnalyticsHelperProvider(singletonComponent).get());

          case 84: // com.calrivik.android.ui.compose.online.order.refund.OnlineOrderReturnViewModel
          // The return and image-upload use cases come from ViewModelComponentImpl, and the saved
          // state comes last.
          return new OnlineOrderReturnViewModel(new GetOnlineOrderReturnIdUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), ViewModelComponentImpl.onlineOrderReturnUseCase(viewModelComponent), ViewModelComponentImpl.onlineOrderReturnUploadImageUseCase(viewModelComponent), ViewModelComponentImpl.getAgreementPolicyUseCase(viewModelComponent), (FirebaseAnalyticsHelper) SingletonComponentImpl.accessFirebaseAnalyticsHelperProvider(singletonComponent).get(), ViewModelComponentImpl.accessSavedStateHandle(viewModelComponent));

          case 85: // com.calrivik.android.ui.compose.online.order.previousorderdetail.OnlinePreviousOrderDetailViewModel
          // Saved state is the only dependency.
          return new OnlinePreviousOrderDetailViewModel(ViewModelComponentImpl.accessSavedStateHandle(viewModelComponent));

          case 86: // com.calrivik.android.ui.compose.online.order.previous.OnlinePreviousOrdersViewModel
          // A previous-orders use case from a helper is its only dependency.
          return new OnlinePreviousOrdersViewModel(ViewModelComponentImpl.getPreviousOnlineOrdersUseCase(viewModelComponent));

          case 87: // com.calrivik.android.ui.compose.online.product.OnlineProductDetailViewModel
          // Two event use cases are built over the same applicationComponent event repository
          // provider with separate get() calls, and case 103 builds the same pair. The rest mix
          // singleton accessors with ViewModelComponentImpl helpers.
          return new OnlineProductDetailViewModel(ViewModelComponentImpl.accessSavedStateHandle(viewModelComponent), new GetOnlineProductDetailUseCase((GetOnlineProductDetailRepository) viewModelComponent.applicationComponent.getOnlineProductDetailRepositoryProvider.get()), ViewModelComponentImpl.getMyLocationUseCase(viewModelComponent), ViewModelComponentImpl.upsertFavoriteUseCase(viewModelComponent), (RioRepository) SingletonComponentImpl.accessRioRepositoryProvider(singletonComponent).get(), (UpdateItemsUseCase) SingletonComponentImpl.accessUpdateItemsUseCaseProvider(singletonComponent).get(), ViewModelComponentImpl.getCartUseCase(viewModelComponent), (GetUserFavoritesUseCase) SingletonComponentImpl.accessGetUserFavoritesUseCaseProvider(singletonComponent).get(), (PersonaRepository) SingletonComponentImpl.accessPersonaRepositoryProvider(singletonComponent).get(), ViewModelComponentImpl.getPersonaRecommendationUseCase(viewModelComponent), new WawLabsAddToCartEventUseCase((WawlabsEventRepository) viewModelComponent.applicationComponent.wawlabsEventRepositoryProvider.get()), new WawLabsProductViewEventUseCase((WawlabsEventRepository) viewModelComponent.applicationComponent.wawlabsEventRepositoryProvider.get()), (FirebaseAnalyticsHelper) SingletonComponentImpl.accessFirebaseAnalyticsHelperProvider(singletonComponent).get(), (AnalyticsTracker) SingletonComponentImpl.accessAnalyticsTrackerProvider(singletonComponent).get());

          case 88: // com.calrivik.android.ui.compose.online.product.tabs.OnlineProductTabsViewModel
          // First branch in numeric order that reads viewModelComponent.savedStateHandle as a
          // field. It also passes the application Context from the application context module that
          // singletonComponent holds.
          return new OnlineProductTabsViewModel(viewModelComponent.savedStateHandle, new GetOnlineProductDetailUseCase((GetOnlineProductDetailRepository) viewModelComponent.applicationComponent.getOnlineProductDetailRepositoryProvider.get()), ViewModelComponentImpl.itemGetInstallmentUseCase(viewModelComponent), ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));

          case 89: // com.calrivik.android.ui.compose.online.profile.OnlineProfileViewModel
          // From here on, branches read singletonComponent provider fields directly instead of the
          // static SingletonComponentImpl access methods used earlier. Apart from one Firebase
          // interface helper, no static SingletonComponentImpl call remains.
          return new OnlineProfileViewModel(new ProfileUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), (FirebaseAnalyticsHelper) singletonComponent.firebaseAnalyticsHelperProvider.get());

          case 90: // com.calrivik.android.ui.compose.online.search.OnlineSearchViewModel
          // A paging search use case over applicationComponent's search repository. Favorites,
          // RioRepository, persona data and both analytics objects come from singletonComponent
          // fields, and the recommendation use case comes last from a helper.
          return new OnlineSearchViewModel(viewModelComponent.savedStateHandle, new OnlinePaginationSearchUseCase((OnlineSearchRepository) viewModelComponent.applicationComponent.onlineSearchRepositoryProvider.get()), new SaveOnlineSearchKeywordUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), new RemoveOnlineSearchKeywordUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), new GetOnlineSearchKeywordsUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), new ClearOnlineSearchKeywordUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), ViewModelComponentImpl.upsertFavoriteUseCase(viewModelComponent), (GetUserFavoritesUseCase) singletonComponent.getUserFavoritesUseCaseProvider.get(), (RioRepository) singletonComponent.rioRepositoryProvider.get(), (PersonaRepository) singletonComponent.personaRepositoryProvider.get(), (FirebaseAnalyticsHelper) singletonComponent.firebaseAnalyticsHelperProvider.get(), (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get(), new WawlabsKapidaSearchProductEventUseCase((WawlabsEventRepository) viewModelComponent.applicationComponent.wawlabsEventRepositoryProvider.get()), ViewModelComponentImpl.getPersonaRecommendationUseCase(viewModelComponent));

          case 91: // com.calrivik.android.ui.orderdetail.OrderDetailViewModel
          // The order lookup comes from ViewModelComponentImpl, and the cancel, invoice and
          // sales-agreement use cases are built inline. The saved state is the fourth argument.
          return new OrderDetailViewModel(ViewModelComponentImpl.getOrderUseCase(viewModelComponent), new CancelOrderUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), new GetInvoiceUrlUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), viewModelComponent.savedStateHandle, new GetSalesAgreementUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), ViewModelComponentImpl.getAgreementPolicyUseCase(viewModelComponent));

          case 92: // com.calrivik.android.ui.orderrate.OrderRateViewModel
          // An inline rating use case followed by the saved state.
          return new OrderRateViewModel(new UpdateRatingUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), viewModelComponent.savedStateHandle);

          case 93: // com.calrivik.android.ui.compose.online.order.summary.OrderSummaryViewModel
          // An inline GetOnlineOrderUseCase after the saved state, with persona and analytics from
          // singletonComponent fields.
          return new OrderSummaryViewModel(viewModelComponent.savedStateHandle, new GetOnlineOrderUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), (PersonaRepository) singletonComponent.personaRepositoryProvider.get(), (FirebaseAnalyticsHelper) singletonComponent.firebaseAnalyticsHelperProvider.get(), (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get());

          case 94: // com.calrivik.android.ui.ordersummary.OrderSummaryViewModel
          // Fully qualified because case 93 owns the imported name. It gets its order through
          // ViewModelComponentImpl.getOrderUseCase rather than an inline GetOnlineOrderUseCase.
          return new com.calrivik.android.ui.ordersummary.OrderSummaryViewModel(viewModelComponent.savedStateHandle, ViewModelComponentImpl.getOrderUseCase(viewModelComponent), (PersonaRepository) singletonComponent.personaRepositoryProvider.get(), (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get());

          case 95: // com.calrivik.android.ui.ordertracking.OrderTrackingViewModel
          // SubscribeOrderUseCase is also built in case 23, and here it pairs with an inline
          // courier-note use case.
          return new OrderTrackingViewModel(viewModelComponent.savedStateHandle, new AddCourierNoteUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), new SubscribeOrderUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()));

          case 96: // com.calrivik.android.ui.otpverify.OtpVerifyViewModel
          // The OTP validate and send use cases are built inline over applicationComponent's
          // repository, and case 123 builds its own SendOtpUseCase. The saved state comes last.
          return new OtpVerifyViewModel((RioRepository) singletonComponent.rioRepositoryProvider.get(), new ValidateOtpUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), new SendOtpUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), (FirebaseAnalyticsHelper) singletonComponent.firebaseAnalyticsHelperProvider.get(), ViewModelComponentImpl.personaSetProfileUseCase(viewModelComponent), ViewModelComponentImpl.getAgreementPolicyUseCase(viewModelComponent), viewModelComponent.savedStateHandle);

          case 97: // com.calrivik.android.ui.otp.OtpViewModel
          // Takes only inline card use cases, so it reads no field of singletonComponent.
          return new OtpViewModel(new ValidateTransactionUseCase((MasterPassProvider) viewModelComponent.applicationComponent.masterPassProviderProvider.get(), (StringProvider) viewModelComponent.applicationComponent.stringProviderProvider.get()), new ReSendOtpUseCase((MasterPassProvider) viewModelComponent.applicationComponent.masterPassProviderProvider.get(), (StringProvider) viewModelComponent.applicationComponent.stringProviderProvider.get()));

          case 98: // com.calrivik.android.ui.compose.online.otvinformation.OtvInformationScreenViewModel
          // Identity get and add use cases are built inline, and the agreement policy use case
          // comes from a helper.
          return new OtvInformationScreenViewModel(viewModelComponent.savedStateHandle, new GetIdentityInfoUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), new AddIdentityInfoUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), ViewModelComponentImpl.getAgreementPolicyUseCase(viewModelComponent));

          case 99: // com.cyrizo.a101.app.ui.profile.personalinfo.PersonalInfoViewModel
          // Uses the instance method accountRepository() on viewModelComponent. The static form is
          // described at case 20.
          return new PersonalInfoViewModel(viewModelComponent.accountRepository());

          // Reached for ids that divide to 0 but have no label, which means negative ids from -1
          // to -99. AssertionError(int) uses the id's decimal text as its message, so -7 gives the
          // message "-7".
          default: throw new AssertionError(viewModelId);
        }
      // Second group. Only ids 100 to 132 have labels, so ids 133 to 199 land in its default.
      case 1:
        switch (viewModelId) {
          case 100: // com.cyrizo.a101.app.ui.profile.notification.PlusNotificationViewModel
          // Both notification use cases wrap applicationComponent's PlusInterface, each with its
          // own get() call.
          return new PlusNotificationViewModel(new GetNotificationsUseCase((PlusInterface) viewModelComponent.applicationComponent.plusInterfaceProvider.get()), new SetNotificationOpenedUseCaseUse((PlusInterface) viewModelComponent.applicationComponent.plusInterfaceProvider.get()));

          case 101: // com.calrivik.android.ui.compose.dashboard.plusqr.PlusQrViewModel
          // A QR use case built inline over applicationComponent's PlusQrRepository provider.
          return new PlusQrViewModel(new GetPlusQrUseCase((PlusQrRepository) viewModelComponent.applicationComponent.plusQrRepositoryProvider.get()));

          case 102: // com.cyrizo.a101.app.ui.profile.plus.PlusViewModel
          // Builds three repositories through module factory pairs. For usage detail, both the
          // data source and the repository read PreferenceHelperImp from applicationComponent. The
          // other two are story and year summary. Everything comes from viewModelComponent and
          // nothing from singletonComponent.
          return new PlusViewModel(UsageDetailModule_ProvideUsageDetailRepositoryFactory.provideUsageDetailRepository(viewModelComponent.usageDetailModule, UsageDetailModule_ProvideUsageDetailSRemoteDataSourceFactory.provideUsageDetailSRemoteDataSource(viewModelComponent.usageDetailModule, (UsageDetailService) viewModelComponent.applicationComponent.usageDetailServiceProvider.get(), (PreferenceHelperImp) viewModelComponent.applicationComponent.preferenceHelperImpProvider.get()), (PreferenceHelperImp) viewModelComponent.applicationComponent.preferenceHelperImpProvider.get()), StoryModule_ProvidePlusStoryRepositoryFactory.providePlusStoryRepository(viewModelComponent.storyModule, StoryModule_ProvideStoryRemoteDataSourceFactory.provideStoryRemoteDataSource(viewModelComponent.storyModule, (StoryService) viewModelComponent.applicationComponent.storyServiceProvider.get())), YearSummaryModule_ProvideYearSummaryRepositoryFactory.provideYearSummaryRepository(viewModelComponent.yearSummaryModule, YearSummaryModule_ProvideYearSummaryRemoteDataSourceFactory.provideYearSummaryRemoteDataSource(viewModelComponent.yearSummaryModule, (YearSummaryService) viewModelComponent.applicationComponent.yearSummaryServiceProvider.get(), (PreferenceHelperImp) viewModelComponent.applicationComponent.preferenceHelperImpProvider.get())));

          case 103: // com.calrivik.android.ui.productdetail.ProductDetailViewModel
          // Builds the same event use-case pair as case 87, and its singleton dependencies come
          // from provider fields.
          return new ProductDetailViewModel(new GetProductDetailUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), ViewModelComponentImpl.upsertFavoriteUseCase(viewModelComponent), (UpdateItemsUseCase) singletonComponent.updateItemsUseCaseProvider.get(), ViewModelComponentImpl.locateWithChannelsUseCase(viewModelComponent), (RioRepository) singletonComponent.rioRepositoryProvider.get(), (PersonaRepository) singletonComponent.personaRepositoryProvider.get(), viewModelComponent.savedStateHandle, (FirebaseAnalyticsHelper) singletonComponent.firebaseAnalyticsHelperProvider.get(), new WawLabsAddToCartEventUseCase((WawlabsEventRepository) viewModelComponent.applicationComponent.wawlabsEventRepositoryProvider.get()), new WawLabsProductViewEventUseCase((WawlabsEventRepository) viewModelComponent.applicationComponent.wawlabsEventRepositoryProvider.get()), (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get(), ViewModelComponentImpl.getPersonaRecommendationUseCase(viewModelComponent), ViewModelComponentImpl.getSearchWithCartUseCase(viewModelComponent));

          case 104: // com.calrivik.android.ui.compose.online.category.list.ProductListViewModel
          // GetCampaignItemsUseCase and GetTreeByIdUseCase are constructed inline. Gson comes from
          // singletonComponent, as in case 74.
          return new ProductListViewModel(viewModelComponent.savedStateHandle, new OnlinePaginationSearchUseCase((OnlineSearchRepository) viewModelComponent.applicationComponent.onlineSearchRepositoryProvider.get()), (GetUserFavoritesUseCase) singletonComponent.getUserFavoritesUseCaseProvider.get(), ViewModelComponentImpl.upsertFavoriteUseCase(viewModelComponent), new GetCampaignItemsUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), new GetTreeByIdUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), (RioRepository) singletonComponent.rioRepositoryProvider.get(), (FirebaseAnalyticsHelper) singletonComponent.firebaseAnalyticsHelperProvider.get(), (PersonaRepository) singletonComponent.personaRepositoryProvider.get(), ViewModelComponentImpl.getPersonaRecommendationUseCase(viewModelComponent), (Gson) singletonComponent.gsonProvider.get());

          case 105: // com.calrivik.android.ui.productlist.ProductListViewModel
          // Fully qualified because case 104 uses the imported ProductListViewModel name. Products
          // by category come from an inline use case.
          return new com.calrivik.android.ui.productlist.ProductListViewModel((UpdateItemsUseCase) singletonComponent.updateItemsUseCaseProvider.get(), new GetProductsByCategoryUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), (PersonaRepository) singletonComponent.personaRepositoryProvider.get(), (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get(), ViewModelComponentImpl.getPersonaRecommendationUseCase(viewModelComponent));

          case 106: // com.calrivik.android.ui.profile.ProfileViewModel
          // An inline ProfileUseCase is its only dependency.
          return new ProfileViewModel(new ProfileUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()));

          case 107: // com.cyrizo.a101.app.ui.home.fragments.profile.ProfileViewModel
          // Fully qualified because case 106 owns the imported name. It takes PreferenceHelperImp
          // and the instance-method account repository.
          return new com.cyrizo.a101.app.ui.home.fragments.profile.ProfileViewModel((PreferenceHelperImp) singletonComponent.preferenceHelperImpProvider.get(), viewModelComponent.accountRepository());

          case 108: // com.cyrizo.a101.app.ui.home.fragments.qrcode.QrCodeViewModel
          // The QR repository is built from qrModule over a data source that needs QrService and
          // applicationComponent's PreferenceHelperImp. PlusInterface and another
          // PreferenceHelperImp come from singletonComponent.
          return new QrCodeViewModel(QrModule_ProvideQrRepositoryFactory.provideQrRepository(viewModelComponent.qrModule, QrModule_ProvideQrRemoteDataSourceFactory.provideQrRemoteDataSource(viewModelComponent.qrModule, (QrService) viewModelComponent.applicationComponent.qrServiceProvider.get(), (PreferenceHelperImp) viewModelComponent.applicationComponent.preferenceHelperImpProvider.get())), (PlusInterface) singletonComponent.plusInterfaceProvider.get(), (PreferenceHelperImp) singletonComponent.preferenceHelperImpProvider.get());

          case 109: // com.cyrizo.a101.app.ui.recipe.viewmodel.RecipesViewModel
          // Recipe repository from a helper, the Firebase interface from a static
          // SingletonComponentImpl method and PreferenceHelperImp from a provider field.
          return new RecipesViewModel(ViewModelComponentImpl.recipeRepository(viewModelComponent), SingletonComponentImpl.a101HadiFirebaseInterfaceImpl(singletonComponent), (PreferenceHelperImp) singletonComponent.preferenceHelperImpProvider.get());

          case 110: // com.cyrizo.a101.app.ui.recipe.viewmodel.ReelsViewModel
          // The recipe repository from a ViewModelComponentImpl helper is its only dependency.
          return new ReelsViewModel(ViewModelComponentImpl.recipeRepository(viewModelComponent));

          // The only branch with a block and a local variable. The instance comes from
          // RegisterCompleteViewModel_Factory.newInstance, and
          // RegisterCompleteViewModel_MembersInjector then sets its event tracker. The view model
          // is returned only after that injection. The braces limit the local variable's scope to
          // this case.
          case 111: { // com.cyrizo.a101.app.ui.register.RegisterCompleteViewModel
            RegisterCompleteViewModel registerCompleteViewModel = RegisterCompleteViewModel_Factory.newInstance(viewModelComponent.accountRepository(), (PreferenceHelperImp) singletonComponent.preferenceHelperImpProvider.get(), SingletonComponentImpl.a101HadiFirebaseInterfaceImpl(singletonComponent), (PlusInterface) singletonComponent.plusInterfaceProvider.get());
            // The tracker comes from viewModelComponent.applicationComponent.eventTracker(), not
            // from singletonComponent.eventTracker() as in cases 26, 43, 126 and 129.
            RegisterCompleteViewModel_MembersInjector.injectEventTracker(registerCompleteViewModel, viewModelComponent.applicationComponent.eventTracker());
            return registerCompleteViewModel;
          }

          case 112: // com.calrivik.android.ui.returndeliveryinfo.ReturnDeliveryInfoViewModel
          // The return-slot and return-products use cases are built inline, and case 113 builds
          // another ReturnProductsUseCase. The saved state comes last.
          return new ReturnDeliveryInfoViewModel(new AvailableReturnSlotsUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), new ReturnProductsUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), viewModelComponent.savedStateHandle);

          case 113: // com.calrivik.android.ui.returnselectproduct.ReturnSelectProductViewModel
          // Saved state first, then the order lookup from a helper, then inline return-reason,
          // image-upload and return-product use cases around the agreement policy helper.
          return new ReturnSelectProductViewModel(viewModelComponent.savedStateHandle, ViewModelComponentImpl.getOrderUseCase(viewModelComponent), new GetOrderReturnReasonsUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), new UploadReturnRequestImagesUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), ViewModelComponentImpl.getAgreementPolicyUseCase(viewModelComponent), new ReturnProductsUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()));

          case 114: // com.calrivik.android.ui.root.RootViewModel
          // Takes the same general-info, policy-detail and agreement-read use cases as cases 0, 1
          // and 30, all from ViewModelComponentImpl.
          return new RootViewModel((RioRepository) singletonComponent.rioRepositoryProvider.get(), ViewModelComponentImpl.getCartUseCase(viewModelComponent), viewModelComponent.savedStateHandle, ViewModelComponentImpl.getUserStatusUseCase(viewModelComponent), ViewModelComponentImpl.getGeneralInfoUseCase(viewModelComponent), ViewModelComponentImpl.getPolicyDetailUseCase(viewModelComponent), ViewModelComponentImpl.setAgreementReadUseCase(viewModelComponent));

          case 115: // com.calrivik.android.ui.search.SearchViewModel
          // Builds three search use cases over applicationComponent repositories. The plain one
          // takes a single repository, while the full and category variants take RioRepository and
          // that repository together.
          return new SearchViewModel((PersonaRepository) singletonComponent.personaRepositoryProvider.get(), (UpdateItemsUseCase) singletonComponent.updateItemsUseCaseProvider.get(), new GetOldSearchKeywordsUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), new SaveSearchKeywordUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), new ClearSearchKeywordUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), new WawlabsKapidaSearchUseCase((WawlabsKapidaRepository) viewModelComponent.applicationComponent.wawlabsKapidaRepositoryProvider.get()), new WawlabsKapidaFullSearchUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get(), (WawlabsKapidaRepository) viewModelComponent.applicationComponent.wawlabsKapidaRepositoryProvider.get()), new WawlabsKapidaCategorySearchUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get(), (WawlabsKapidaRepository) viewModelComponent.applicationComponent.wawlabsKapidaRepositoryProvider.get()), new WawlabsKapidaSearchProductEventUseCase((WawlabsEventRepository) viewModelComponent.applicationComponent.wawlabsEventRepositoryProvider.get()), ViewModelComponentImpl.getPersonaRecommendationUseCase(viewModelComponent), ViewModelComponentImpl.getCartUseCase(viewModelComponent), (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get());

          case 116: // com.calrivik.android.ui.selectaddress.SelectAddressViewModel
          // Addresses from singletonComponent's provider field are its only dependency.
          return new SelectAddressViewModel((GetAddressesUseCase) singletonComponent.getAddressesUseCaseProvider.get());

          case 117: // com.calrivik.android.ui.compose.online.faq.settings.SettingsFAQViewModel
          // An inline GetFAQUseCase, as in cases 45 and 79.
          return new SettingsFAQViewModel(new GetFAQUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()));

          case 118: // com.calrivik.android.ui.settings.SettingsViewModel
          // Same sign-out and clear-selected-address pair as case 28.
          return new SettingsViewModel((RioRepository) singletonComponent.rioRepositoryProvider.get(), ViewModelComponentImpl.userSignOutUseCase(viewModelComponent), (ClearSelectedAddressUseCase) singletonComponent.clearSelectedAddressUseCaseProvider.get());

          case 119: // com.cyrizo.a101.app.ui.profile.settings.SettingsViewModel
          // Fully qualified because case 118 owns the imported name. It takes PreferenceHelperImp
          // and the instance-method account repository.
          return new com.cyrizo.a101.app.ui.profile.settings.SettingsViewModel((PreferenceHelperImp) singletonComponent.preferenceHelperImpProvider.get(), viewModelComponent.accountRepository());

          case 120: // com.cyrizo.a101.app.ui.profile.transactions.shoppingdetail.ShoppingDetailViewModel
          // The transaction history repository is built through its module pair, and case 131
          // builds the same chain again.
          return new ShoppingDetailViewModel(TransactionHistoryModule_ProvideTransactionHistoryRepositoryFactory.provideTransactionHistoryRepository(viewModelComponent.transactionHistoryModule, TransactionHistoryModule_ProvideTransactionHistoryRemoteDataSourceFactory.provideTransactionHistoryRemoteDataSource(viewModelComponent.transactionHistoryModule, (TransactionHistoryService) viewModelComponent.applicationComponent.transactionHistoryServiceProvider.get())));

          case 121: // com.cyrizo.a101.app.ui.showcontract.ShowContractViewModel
          // The consent repository is built from consentModule and ConsentService, and
          // PreferenceHelperImp comes from singletonComponent.
          return new ShowContractViewModel(ConsentModule_ProvideConsentRepositoryFactory.provideConsentRepository(viewModelComponent.consentModule, ConsentModule_ProvideConsentRemoteDataSourceFactory.provideConsentRemoteDataSource(viewModelComponent.consentModule, (ConsentService) viewModelComponent.applicationComponent.consentServiceProvider.get())), (PreferenceHelperImp) singletonComponent.preferenceHelperImpProvider.get());

          case 122: // com.calrivik.android.core.designsystem.component.SignInAlertDialogViewModel
          // The Firebase analytics helper from singletonComponent's field is its only dependency.
          return new SignInAlertDialogViewModel((FirebaseAnalyticsHelper) singletonComponent.firebaseAnalyticsHelperProvider.get());

          case 123: // com.calrivik.android.ui.signin.SignInViewModel
          // OTP sending and the non-member token use case are built inline, and the agreement
          // policy use case comes from a helper.
          return new SignInViewModel(new SendOtpUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), (RioRepository) singletonComponent.rioRepositoryProvider.get(), new GetNonMemberUserTokenUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), ViewModelComponentImpl.getAgreementPolicyUseCase(viewModelComponent), (FirebaseAnalyticsHelper) singletonComponent.firebaseAnalyticsHelperProvider.get());

          case 124: // com.calrivik.android.ui.signup.SignUpViewModel
          // PersonaAddSegmentUseCase is built inline over applicationComponent's persona
          // repository, and the saved state is the third argument.
          return new SignUpViewModel((RioRepository) singletonComponent.rioRepositoryProvider.get(), new SignUpUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), viewModelComponent.savedStateHandle, (FirebaseAnalyticsHelper) singletonComponent.firebaseAnalyticsHelperProvider.get(), ViewModelComponentImpl.personaSetProfileUseCase(viewModelComponent), (SubscriptionsManageUseCase) singletonComponent.subscriptionsManageUseCaseProvider.get(), new PersonaAddSegmentUseCase((PersonaRepository) viewModelComponent.applicationComponent.personaRepositoryProvider.get()), ViewModelComponentImpl.getAgreementPolicyUseCase(viewModelComponent));

          case 125: // com.calrivik.android.ui.splash.SplashViewModel
          // CheckUpdateUseCase and SetFirebaseConstantsUseCase each receive a separate Gson get()
          // call. GetNonMemberUserTokenUseCase is also built in case 123.
          return new SplashViewModel(ViewModelComponentImpl.getUserStatusUseCase(viewModelComponent), new CheckUpdateUseCase((Gson) viewModelComponent.applicationComponent.gsonProvider.get()), new SetFirebaseConstantsUseCase((Gson) viewModelComponent.applicationComponent.gsonProvider.get()), new GetNonMemberUserTokenUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), new GetOnlineDeepLinkUrlUseCase((RioRepository) viewModelComponent.applicationComponent.rioRepositoryProvider.get()), (RioRepository) singletonComponent.rioRepositoryProvider.get(), (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get(), (DataStoreHelper) singletonComponent.dataStoreHelperProvider.get(), (FirebaseAnalyticsHelper) singletonComponent.firebaseAnalyticsHelperProvider.get());

          case 126: // com.cyrizo.a101.app.ui.splash.SplashViewModel
          // Fully qualified because case 125 owns the imported name. SessionManagerImpl is built
          // inline from singletonComponent's PlusInterface, PreferenceHelperImp and
          // eventTracker(). The first two are fetched a second time for it, after being passed
          // directly as earlier arguments.
          return new com.cyrizo.a101.app.ui.splash.SplashViewModel(viewModelComponent.accountRepository(), (PreferenceHelperImp) singletonComponent.preferenceHelperImpProvider.get(), (PlusInterface) singletonComponent.plusInterfaceProvider.get(), PublicModule_ProvidePublicRepositoryFactory.providePublicRepository(viewModelComponent.publicModule, PublicModule_ProvidePublicRemoteDataSourceFactory.providePublicRemoteDataSource(viewModelComponent.publicModule, (PublicService) viewModelComponent.applicationComponent.publicServiceProvider.get())), new SessionManagerImpl((PlusInterface) singletonComponent.plusInterfaceProvider.get(), (PreferenceHelperImp) singletonComponent.preferenceHelperImpProvider.get(), singletonComponent.eventTracker()));

          case 127: // com.calrivik.android.ui.stockstore.StockStoreViewModel
          // A store-list use case from a helper plus the Firebase analytics helper.
          return new StockStoreViewModel(ViewModelComponentImpl.getListStoresUseCase(viewModelComponent), (FirebaseAnalyticsHelper) singletonComponent.firebaseAnalyticsHelperProvider.get());

          case 128: // com.calrivik.android.ui.compose.online.storestock.StoreStockViewModel
          // Takes the same store-list use case as case 127, with the saved state added in front.
          return new StoreStockViewModel(viewModelComponent.savedStateHandle, ViewModelComponentImpl.getListStoresUseCase(viewModelComponent), (FirebaseAnalyticsHelper) singletonComponent.firebaseAnalyticsHelperProvider.get());

          case 129: // com.cyrizo.a101.app.ui.survey.SurveyViewModel
          // Uses the same survey repository chain as case 43, plus singleton PreferenceHelperImp,
          // the Firebase interface helper and eventTracker().
          return new SurveyViewModel(SurveyModule_ProvideSurveyRepositoryFactory.provideSurveyRepository(viewModelComponent.surveyModule, SurveyModule_ProvideSurveyRemoteDataSourceFactory.provideSurveyRemoteDataSource(viewModelComponent.surveyModule, (SurveyService) viewModelComponent.applicationComponent.surveyServiceProvider.get(), (PreferenceHelperImp) viewModelComponent.applicationComponent.preferenceHelperImpProvider.get())), (PreferenceHelperImp) singletonComponent.preferenceHelperImpProvider.get(), SingletonComponentImpl.a101HadiFirebaseInterfaceImpl(singletonComponent), singletonComponent.eventTracker());

          case 130: // com.calrivik.android.ui.compose.online.helpandsupport.transguide.TransactionGuideViewModel
          return new TransactionGuideViewModel();

          case 131: // com.cyrizo.a101.app.ui.profile.transactions.viewmodel.TransactionViewModel
          // Builds two repositories: transaction history, as in case 120, and shopping history,
          // whose data source also needs applicationComponent's PreferenceHelperImp.
          return new TransactionViewModel(TransactionHistoryModule_ProvideTransactionHistoryRepositoryFactory.provideTransactionHistoryRepository(viewModelComponent.transactionHistoryModule, TransactionHistoryModule_ProvideTransactionHistoryRemoteDataSourceFactory.provideTransactionHistoryRemoteDataSource(viewModelComponent.transactionHistoryModule, (TransactionHistoryService) viewModelComponent.applicationComponent.transactionHistoryServiceProvider.get())), ShoppingHistoryModule_ProvideShoppingHistoryRepositoryFactory.provideShoppingHistoryRepository(viewModelComponent.shoppingHistoryModule, ShoppingHistoryModule_ProvideShoppingHistoryRemoteDataSourceFactory.provideShoppingHistoryRemoteDataSource(viewModelComponent.shoppingHistoryModule, (ShoppingHistoryService) viewModelComponent.applicationComponent.shoppingHistoryServiceProvider.get(), (PreferenceHelperImp) viewModelComponent.applicationComponent.preferenceHelperImpProvider.get())), (PreferenceHelperImp) singletonComponent.preferenceHelperImpProvider.get());

          case 132: // com.cyrizo.a101.app.ui.yearsummary.YearSummaryScreenViewModel
          // Highest labelled id. Ids 133 to 199 would need labels in this inner switch, and ids of
          // 200 and above would need a new outer case.
          return new YearSummaryScreenViewModel();

          // Covers ids 133 to 199. For example, 150 / 100 is 1, which selects this group, no label
          // matches, and an AssertionError with the message "150" is thrown.
          default: throw new AssertionError(viewModelId);
        }
      // Reached for ids of 200 and above and for ids of -100 and below. For example, -100 / 100 is
      // -1, which no outer label matches.
      default: throw new AssertionError(viewModelId);
    }
  }
}
