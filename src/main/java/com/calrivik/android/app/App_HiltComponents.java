/*
 * Builds the dependency-injection component tree for the Android app, using Dagger and Hilt. A
 * singleton root component has two children: a service component and an activity-retained
 * component. The activity-retained component is the parent of both the activity and ViewModel
 * components. Fragment and plain view components hang off the activity, and fragment-bound views
 * hang off the fragment. Each level exposes its Builder to the level above through a small builder
 * module. Each injector interface a component implements gives one Android class an inject method.
 * Bindings flow downward only: a child sees every ancestor's bindings, and a parent never sees a
 * child's.
 */
package com.calrivik.android.app;

import com.calrivik.android.app.di.A101HadiFrameworkModule;
import com.calrivik.android.app.di.AppModule;
import com.calrivik.android.app.di.CoroutinesScopesModule;
import com.calrivik.android.app.di.DataSourceModule;
import com.calrivik.android.app.di.HelperModule;
import com.calrivik.android.app.di.InitializerModule;
import com.calrivik.android.app.di.LocationModule;
import com.calrivik.android.app.di.NetworkModule;
import com.calrivik.android.app.di.PersistenceModule;
import com.calrivik.android.app.di.ProviderAnalytics;
import com.calrivik.android.app.di.ProviderModule;
import com.calrivik.android.app.di.RepositoryModule;
import com.calrivik.android.app.di.UseCaseModule;
import com.calrivik.android.core.designsystem.component.SignInAlertDialogViewModel_HiltModules;
import com.calrivik.android.ui.MainActivity_GeneratedInjector;
import com.calrivik.android.ui.MainViewModel_HiltModules;
import com.calrivik.android.ui.aboutus.AboutUsFragment_GeneratedInjector;
import com.calrivik.android.ui.aboutus.AboutUsViewModel_HiltModules;
import com.calrivik.android.ui.addpromotion.AddPromotionFragment_GeneratedInjector;
import com.calrivik.android.ui.addpromotion.AddPromotionViewModel_HiltModules;
import com.calrivik.android.ui.addressdetail.AddressDetailFragment_GeneratedInjector;
import com.calrivik.android.ui.addressdetail.AddressDetailViewModel_HiltModules;
import com.calrivik.android.ui.addressdetail.SelectCityDistrictNeighborhoodFragment_GeneratedInjector;
import com.calrivik.android.ui.allInstallmentoptions.AllInstallmentOptionsFragment_GeneratedInjector;
import com.calrivik.android.ui.allInstallmentoptions.AllInstallmentOptionsViewModel_HiltModules;
import com.calrivik.android.ui.availableslots.AvailableSlotsFragment_GeneratedInjector;
import com.calrivik.android.ui.availableslotspreview.AvailableSlotsPreviewFragment_GeneratedInjector;
import com.calrivik.android.ui.barcode.BarcodeFragment_GeneratedInjector;
import com.calrivik.android.ui.barcode.BarcodeViewModel_HiltModules;
import com.calrivik.android.ui.basket.BasketFragment_GeneratedInjector;
import com.calrivik.android.ui.basket.BasketViewModel_HiltModules;
import com.calrivik.android.ui.campaigndetail.CampaignDetailFragment_GeneratedInjector;
import com.calrivik.android.ui.campaigndetail.CampaignDetailViewModel_HiltModules;
import com.calrivik.android.ui.campaignproductlist.CampaignProductListFragment_GeneratedInjector;
import com.calrivik.android.ui.campaignproductlist.CampaignProductListViewModel_HiltModules;
import com.calrivik.android.ui.campaigns.CampaignsFragment_GeneratedInjector;
import com.calrivik.android.ui.campaigns.CampaignsViewModel_HiltModules;
import com.calrivik.android.ui.catalog.CatalogFragment_GeneratedInjector;
import com.calrivik.android.ui.catalog.CatalogViewModel_HiltModules;
import com.calrivik.android.ui.checkout.CheckoutFragment_GeneratedInjector;
import com.calrivik.android.ui.checkout.CheckoutViewModel_HiltModules;
import com.calrivik.android.ui.checkout.TomPayBottomSheet_GeneratedInjector;
import com.calrivik.android.ui.collections.CollectionsFragment_GeneratedInjector;
import com.calrivik.android.ui.collections.CollectionsViewModel_HiltModules;
import com.calrivik.android.ui.communication.CommunicationFragment_GeneratedInjector;
import com.calrivik.android.ui.communicationpreferences.CommunicationPreferencesFragment_GeneratedInjector;
import com.calrivik.android.ui.communicationpreferences.CommunicationPreferencesViewModel_HiltModules;
import com.calrivik.android.ui.compose.ComposeFragment_GeneratedInjector;
import com.calrivik.android.ui.compose.a101hadi.A101HadiViewModel_HiltModules;
import com.calrivik.android.ui.compose.dashboard.DashboardCorpRecommendationViewModel_HiltModules;
import com.calrivik.android.ui.compose.dashboard.DashboardViewModel_HiltModules;
import com.calrivik.android.ui.compose.dashboard.banner.BannerViewModel_HiltModules;
import com.calrivik.android.ui.compose.dashboard.giftcard.GiftCardViewModel_HiltModules;
import com.calrivik.android.ui.compose.dashboard.plusqr.PlusQrViewModel_HiltModules;
import com.calrivik.android.ui.compose.dashboard.profile.DashboardProfileViewModel_HiltModules;
import com.calrivik.android.ui.compose.dashboard.search.DashboardSearchViewModel_HiltModules;
import com.calrivik.android.ui.compose.online.A101OnlineViewModel_HiltModules;
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketViewModel_HiltModules;
import com.calrivik.android.ui.compose.online.basket.OnlineBasketViewModel_HiltModules;
import com.calrivik.android.ui.compose.online.basket.coupons.OnlineCouponsScreenViewModel_HiltModules;
import com.calrivik.android.ui.compose.online.basket.empty.BasketEmptyStateViewModel_HiltModules;
import com.calrivik.android.ui.compose.online.campaign.OnlineCampaignsViewModel_HiltModules;
import com.calrivik.android.ui.compose.online.campaign.list.CampaignListViewModel_HiltModules;
import com.calrivik.android.ui.compose.online.category.OnlineCategoriesViewModel_HiltModules;
import com.calrivik.android.ui.compose.online.category.detail.CategoryDetailViewModel_HiltModules;
import com.calrivik.android.ui.compose.online.category.list.ProductListViewModel_HiltModules;
import com.calrivik.android.ui.compose.online.checkout.OnlineCheckoutViewModel_HiltModules;
import com.calrivik.android.ui.compose.online.checkout.insurance.OnlineCheckoutInsuranceViewModel_HiltModules;
import com.calrivik.android.ui.compose.online.collections.OnlineCollectionViewModel_HiltModules;
import com.calrivik.android.ui.compose.online.faq.OnlineFaqViewModel_HiltModules;
import com.calrivik.android.ui.compose.online.faq.settings.SettingsFAQViewModel_HiltModules;
import com.calrivik.android.ui.compose.online.favorites.OnlineFavoritesViewModel_HiltModules;
import com.calrivik.android.ui.compose.online.helpandsupport.HelpAndSupportViewModel_HiltModules;
import com.calrivik.android.ui.compose.online.helpandsupport.livesupport.LiveSupportViewModel_HiltModules;
import com.calrivik.android.ui.compose.online.helpandsupport.transguide.TransactionGuideViewModel_HiltModules;
import com.calrivik.android.ui.compose.online.home.OnlineHomeViewModel_HiltModules;
import com.calrivik.android.ui.compose.online.kurban.KurbanInformationViewModel_HiltModules;
import com.calrivik.android.ui.compose.online.kurban.storeinformation.KurbanStoreInformationViewModel_HiltModules;
import com.calrivik.android.ui.compose.online.landing.OnlineLandingViewModel_HiltModules;
import com.calrivik.android.ui.compose.online.masterpass.MasterPassBrowserViewModel_HiltModules;
import com.calrivik.android.ui.compose.online.nearbystore.NearByStoreViewModel_HiltModules;
import com.calrivik.android.ui.compose.online.order.cancel.OnlineOrderCancelViewModel_HiltModules;
import com.calrivik.android.ui.compose.online.order.detail.OnlineOrderDetailViewModel_HiltModules;
import com.calrivik.android.ui.compose.online.order.list.OnlineMyOrdersListViewModel_HiltModules;
import com.calrivik.android.ui.compose.online.order.previous.OnlinePreviousOrdersViewModel_HiltModules;
import com.calrivik.android.ui.compose.online.order.previousorderdetail.OnlinePreviousOrderDetailViewModel_HiltModules;
import com.calrivik.android.ui.compose.online.order.rate.OnlineOrderRateViewModel_HiltModules;
import com.calrivik.android.ui.compose.online.order.refund.OnlineOrderReturnViewModel_HiltModules;
import com.calrivik.android.ui.compose.online.order.refund.camera.CameraViewModel_HiltModules;
import com.calrivik.android.ui.compose.online.order.summary.OrderSummaryViewModel_HiltModules;
import com.calrivik.android.ui.compose.online.otvinformation.OtvInformationScreenViewModel_HiltModules;
import com.calrivik.android.ui.compose.online.product.OnlineProductDetailViewModel_HiltModules;
import com.calrivik.android.ui.compose.online.product.tabs.OnlineProductTabsViewModel_HiltModules;
import com.calrivik.android.ui.compose.online.profile.OnlineProfileViewModel_HiltModules;
import com.calrivik.android.ui.compose.online.search.OnlineSearchViewModel_HiltModules;
import com.calrivik.android.ui.compose.online.search.barcode.OnlineBarcodeViewModel_HiltModules;
import com.calrivik.android.ui.compose.online.storestock.StoreStockViewModel_HiltModules;
import com.calrivik.android.ui.compose.online.webview.InAppBrowserViewModel_HiltModules;
import com.calrivik.android.ui.datepicker.DatePickerFragment_GeneratedInjector;
import com.calrivik.android.ui.faq.KapidaFaqFragment_GeneratedInjector;
import com.calrivik.android.ui.faq.KapidaFaqViewModel_HiltModules;
import com.calrivik.android.ui.fullscreenimage.FullScreenImageFragment_GeneratedInjector;
import com.calrivik.android.ui.helpandsupport.HelpAndSupportFragment_GeneratedInjector;
import com.calrivik.android.ui.home.HomeFragment_GeneratedInjector;
import com.calrivik.android.ui.home.HomeViewModel_HiltModules;
import com.calrivik.android.ui.home.NavigationToComposeViewModel_HiltModules;
import com.calrivik.android.ui.inappbrowser.InAppBrowserFragment_GeneratedInjector;
import com.calrivik.android.ui.info.InfoFragment_GeneratedInjector;
import com.calrivik.android.ui.legaltexts.LegalTextsFragment_GeneratedInjector;
import com.calrivik.android.ui.legaltexts.LegalTextsViewModel_HiltModules;
import com.calrivik.android.ui.map.MapFragment_GeneratedInjector;
import com.calrivik.android.ui.map.MapViewModel_HiltModules;
import com.calrivik.android.ui.masterpassbrowser.MasterPassBrowserFragment_GeneratedInjector;
import com.calrivik.android.ui.myaddresses.MyAddressesFragment_GeneratedInjector;
import com.calrivik.android.ui.myaddresses.MyAddressesViewModel_HiltModules;
import com.calrivik.android.ui.mycoupons.MyCouponsFragment_GeneratedInjector;
import com.calrivik.android.ui.mycoupons.MyCouponsViewModel_HiltModules;
import com.calrivik.android.ui.mydeliveryinfo.MyDeliveryInfoFragment_GeneratedInjector;
import com.calrivik.android.ui.mydeliveryinfo.MyDeliveryInfoViewModel_HiltModules;
import com.calrivik.android.ui.myfavorites.MyFavoritesFragment_GeneratedInjector;
import com.calrivik.android.ui.myfavorites.MyFavoritesViewModel_HiltModules;
import com.calrivik.android.ui.myorders.MyOrdersFragment_GeneratedInjector;
import com.calrivik.android.ui.myorders.MyOrdersViewModel_HiltModules;
import com.calrivik.android.ui.mypersonalinfo.MyPersonalInfoFragment_GeneratedInjector;
import com.calrivik.android.ui.mypersonalinfo.MyPersonalInfoViewModel_HiltModules;
import com.calrivik.android.ui.mysavedcards.MySavedCardsFragment_GeneratedInjector;
import com.calrivik.android.ui.mysavedcards.MySavedCardsViewModel_HiltModules;
import com.calrivik.android.ui.note.NoteFragment_GeneratedInjector;
import com.calrivik.android.ui.note.NoteViewModel_HiltModules;
import com.calrivik.android.ui.onboarding.OnboardingFragment_GeneratedInjector;
import com.calrivik.android.ui.onboarding.OnboardingViewModel_HiltModules;
import com.calrivik.android.ui.orderdetail.DialogFragmentWithSpinnerViewModel_HiltModules;
import com.calrivik.android.ui.orderdetail.DialogFragmentWithSpinner_GeneratedInjector;
import com.calrivik.android.ui.orderdetail.InvoiceBottomSheet_GeneratedInjector;
import com.calrivik.android.ui.orderdetail.OrderDetailFragment_GeneratedInjector;
import com.calrivik.android.ui.orderdetail.OrderDetailViewModel_HiltModules;
import com.calrivik.android.ui.orderrate.OrderRateFragment_GeneratedInjector;
import com.calrivik.android.ui.orderrate.OrderRateViewModel_HiltModules;
import com.calrivik.android.ui.ordersummary.OrderSummaryFragment_GeneratedInjector;
import com.calrivik.android.ui.ordertracking.OrderTrackingFragment_GeneratedInjector;
import com.calrivik.android.ui.ordertracking.OrderTrackingViewModel_HiltModules;
import com.calrivik.android.ui.otp.OtpFragment_GeneratedInjector;
import com.calrivik.android.ui.otp.OtpViewModel_HiltModules;
import com.calrivik.android.ui.otpverify.OtpVerifyFragment_GeneratedInjector;
import com.calrivik.android.ui.otpverify.OtpVerifyViewModel_HiltModules;
import com.calrivik.android.ui.productdetail.ProductDetailAttrFragment_GeneratedInjector;
import com.calrivik.android.ui.productdetail.ProductDetailFragment_GeneratedInjector;
import com.calrivik.android.ui.productdetail.ProductDetailViewModel_HiltModules;
import com.calrivik.android.ui.productlist.ProductListFragment_GeneratedInjector;
import com.calrivik.android.ui.profile.ProfileFragment_GeneratedInjector;
import com.calrivik.android.ui.profile.ProfileViewModel_HiltModules;
import com.calrivik.android.ui.removeditems.RemovedItemsFragment_GeneratedInjector;
import com.calrivik.android.ui.returndeliveryinfo.ReturnDeliveryInfoFragment_GeneratedInjector;
import com.calrivik.android.ui.returndeliveryinfo.ReturnDeliveryInfoViewModel_HiltModules;
import com.calrivik.android.ui.returnselectproduct.ReturnSelectProductFragment_GeneratedInjector;
import com.calrivik.android.ui.returnselectproduct.ReturnSelectProductSheetFragment_GeneratedInjector;
import com.calrivik.android.ui.returnselectproduct.ReturnSelectProductViewModel_HiltModules;
import com.calrivik.android.ui.returnselectreason.ReturnSelectReasonFragment_GeneratedInjector;
import com.calrivik.android.ui.root.RootFragment_GeneratedInjector;
import com.calrivik.android.ui.root.RootViewModel_HiltModules;
import com.calrivik.android.ui.salesAgreement.SalesAgreementFragment_GeneratedInjector;
import com.calrivik.android.ui.search.SearchFragment_GeneratedInjector;
import com.calrivik.android.ui.search.SearchViewModel_HiltModules;
import com.calrivik.android.ui.selectaddress.SelectAddressFragment_GeneratedInjector;
import com.calrivik.android.ui.selectaddress.SelectAddressViewModel_HiltModules;
import com.calrivik.android.ui.settings.SettingsFragment_GeneratedInjector;
import com.calrivik.android.ui.settings.SettingsViewModel_HiltModules;
import com.calrivik.android.ui.signin.SignInFragment_GeneratedInjector;
import com.calrivik.android.ui.signin.SignInViewModel_HiltModules;
import com.calrivik.android.ui.signup.SignUpFragment_GeneratedInjector;
import com.calrivik.android.ui.signup.SignUpViewModel_HiltModules;
import com.calrivik.android.ui.splash.SplashFragment_GeneratedInjector;
import com.calrivik.android.ui.splash.SplashViewModel_HiltModules;
import com.calrivik.android.ui.stockstore.StockStoreFragment_GeneratedInjector;
import com.calrivik.android.ui.stockstore.StockStoreViewModel_HiltModules;
import com.cyrizo.a101.app.base.viewmodel.EmptyViewModel_HiltModules;
import com.cyrizo.a101.app.data.di.AccountModule;
import com.cyrizo.a101.app.data.di.CampaignModule;
import com.cyrizo.a101.app.data.di.ConsentModule;
import com.cyrizo.a101.app.data.di.EventModule;
import com.cyrizo.a101.app.data.di.FaqModule;
import com.cyrizo.a101.app.data.di.HomepageModule;
import com.cyrizo.a101.app.data.di.ProductModule;
import com.cyrizo.a101.app.data.di.PublicModule;
import com.cyrizo.a101.app.data.di.QrModule;
import com.cyrizo.a101.app.data.di.RecipeModule;
import com.cyrizo.a101.app.data.di.ShoppingHistoryModule;
import com.cyrizo.a101.app.data.di.StoreModule;
import com.cyrizo.a101.app.data.di.StoryModule;
import com.cyrizo.a101.app.data.di.SurveyModule;
import com.cyrizo.a101.app.data.di.TransactionHistoryModule;
import com.cyrizo.a101.app.data.di.UsageDetailModule;
import com.cyrizo.a101.app.data.di.YearSummaryModule;
import com.cyrizo.a101.app.integration.IntegrationModule;
import com.cyrizo.a101.app.ui.balance.BalanceDetailFragment_GeneratedInjector;
import com.cyrizo.a101.app.ui.balance.BalanceDetailViewModel_HiltModules;
import com.cyrizo.a101.app.ui.campaigndetail.A101PlusCampaignDetailFragment_GeneratedInjector;
import com.cyrizo.a101.app.ui.campaigndetail.A101PlusImageCampaignFragment_GeneratedInjector;
import com.cyrizo.a101.app.ui.common.A101PlusVideoActivity_GeneratedInjector;
import com.cyrizo.a101.app.ui.common.components.home.A101PlusHomeProductComponent_GeneratedInjector;
import com.cyrizo.a101.app.ui.common.components.home.A101PlusHomeRecipeComponent_GeneratedInjector;
import com.cyrizo.a101.app.ui.deleteaccount.A101PlusDeleteAccountStartFragment_GeneratedInjector;
import com.cyrizo.a101.app.ui.deleteaccount.A101PlusDeleteAccountWarningFragment_GeneratedInjector;
import com.cyrizo.a101.app.ui.deleteaccount.cancelotp.A101PlusCancelDeleteAccountOtpFragment_GeneratedInjector;
import com.cyrizo.a101.app.ui.deleteaccount.cancelotp.CancelDeleteAccountOtpViewModel_HiltModules;
import com.cyrizo.a101.app.ui.deleteaccount.otp.A101PlusDeleteAccountOtpFragment_GeneratedInjector;
import com.cyrizo.a101.app.ui.deleteaccount.otp.DeleteAccountOtpViewModel_HiltModules;
import com.cyrizo.a101.app.ui.deleteaccount.reasondescription.A101PlusDeleteAccountReasonDescriptionFragment_GeneratedInjector;
import com.cyrizo.a101.app.ui.deleteaccount.reasondescription.DeleteAccountReasonDescriptionViewModel_HiltModules;
import com.cyrizo.a101.app.ui.deleteaccount.reasonlist.A101PlusDeleteAccountReasonListFragment_GeneratedInjector;
import com.cyrizo.a101.app.ui.deleteaccount.reasonlist.DeleteAccountReasonListViewModel_HiltModules;
import com.cyrizo.a101.app.ui.hadilegaltext.A101PlusHadiLegalTextFragment_GeneratedInjector;
import com.cyrizo.a101.app.ui.hadilegaltext.HadiLegalTextViewModel_HiltModules;
import com.cyrizo.a101.app.ui.home.A101PlusHomeFragment_GeneratedInjector;
import com.cyrizo.a101.app.ui.home.fragments.campaigns.A101PlusCampaignsFragment_GeneratedInjector;
import com.cyrizo.a101.app.ui.home.fragments.main.A101PlusMainFragment_GeneratedInjector;
import com.cyrizo.a101.app.ui.home.fragments.main.dynamicslider.A101PlusDynamicSliderItemFragment_GeneratedInjector;
import com.cyrizo.a101.app.ui.home.fragments.main.stepcampaigndetail.A101PlusStepCampaignDetailFragment_GeneratedInjector;
import com.cyrizo.a101.app.ui.home.fragments.profile.A101PlusProfileFragment_GeneratedInjector;
import com.cyrizo.a101.app.ui.home.fragments.qrcode.A101PlusQrCodeFragment_GeneratedInjector;
import com.cyrizo.a101.app.ui.home.fragments.qrcode.QrCodeViewModel_HiltModules;
import com.cyrizo.a101.app.ui.markets.A101PlusLocationPermissionErrorFragment_GeneratedInjector;
import com.cyrizo.a101.app.ui.markets.MarketActivity_GeneratedInjector;
import com.cyrizo.a101.app.ui.markets.MarketViewModel_HiltModules;
import com.cyrizo.a101.app.ui.product.A101PlusMepProductDetailFragment_GeneratedInjector;
import com.cyrizo.a101.app.ui.product.A101PlusMepProductListFragment_GeneratedInjector;
import com.cyrizo.a101.app.ui.profile.A101PlusBlackListFragment_GeneratedInjector;
import com.cyrizo.a101.app.ui.profile.favoriterecipes.A101PlusFavoriteRecipesFragment_GeneratedInjector;
import com.cyrizo.a101.app.ui.profile.favoriterecipes.FavoriteRecipesViewModel_HiltModules;
import com.cyrizo.a101.app.ui.profile.notification.A101PlusNotificationFragment_GeneratedInjector;
import com.cyrizo.a101.app.ui.profile.notification.PlusNotificationViewModel_HiltModules;
import com.cyrizo.a101.app.ui.profile.personalinfo.A101PlusPersonalInfoFragment_GeneratedInjector;
import com.cyrizo.a101.app.ui.profile.personalinfo.PersonalInfoViewModel_HiltModules;
import com.cyrizo.a101.app.ui.profile.personalinfo.legaldoc.A101PlusLegalDocApprovalFragment_GeneratedInjector;
import com.cyrizo.a101.app.ui.profile.personalinfo.legaldoc.LegalDocApprovalViewModel_HiltModules;
import com.cyrizo.a101.app.ui.profile.plus.A101PlusGladPlusFragment_GeneratedInjector;
import com.cyrizo.a101.app.ui.profile.plus.PlusViewModel_HiltModules;
import com.cyrizo.a101.app.ui.profile.plus.fragments.A101PlusGladPlusAllTimesFragment_GeneratedInjector;
import com.cyrizo.a101.app.ui.profile.plus.fragments.A101PlusGladPlusThisMonthFragment_GeneratedInjector;
import com.cyrizo.a101.app.ui.profile.plus.fragments.A101PlusGladPlusThisYearFragment_GeneratedInjector;
import com.cyrizo.a101.app.ui.profile.settings.A101PlusSettingsFragment_GeneratedInjector;
import com.cyrizo.a101.app.ui.profile.settings.communicationpreferences.A101PlusCommunicationPreferencesFragment_GeneratedInjector;
import com.cyrizo.a101.app.ui.profile.settings.helpandsupport.A101PlusHelpAndSupportFragment_GeneratedInjector;
import com.cyrizo.a101.app.ui.profile.settings.legaltext.A101PlusLegalTextFragment_GeneratedInjector;
import com.cyrizo.a101.app.ui.profile.settings.ourstory.A101PlusOurStoryFragment_GeneratedInjector;
import com.cyrizo.a101.app.ui.profile.transactions.fragment.A101PlusShoppingFragment_GeneratedInjector;
import com.cyrizo.a101.app.ui.profile.transactions.fragment.A101PlusTransactionFragment_GeneratedInjector;
import com.cyrizo.a101.app.ui.profile.transactions.fragment.A101PlusTransactionHistoryFragment_GeneratedInjector;
import com.cyrizo.a101.app.ui.profile.transactions.shoppingdetail.A101PlusBillFragment_GeneratedInjector;
import com.cyrizo.a101.app.ui.profile.transactions.shoppingdetail.A101PlusBillViewModel_HiltModules;
import com.cyrizo.a101.app.ui.profile.transactions.shoppingdetail.A101PlusShoppingDetailFragment_GeneratedInjector;
import com.cyrizo.a101.app.ui.profile.transactions.shoppingdetail.ShoppingDetailViewModel_HiltModules;
import com.cyrizo.a101.app.ui.profile.transactions.viewmodel.TransactionViewModel_HiltModules;
import com.cyrizo.a101.app.ui.recipe.activity.A101PlusRecipeCategoryActivity_GeneratedInjector;
import com.cyrizo.a101.app.ui.recipe.activity.A101PlusRecipeSearchActivity_GeneratedInjector;
import com.cyrizo.a101.app.ui.recipe.activity.A101PlusRecipesActivity_GeneratedInjector;
import com.cyrizo.a101.app.ui.recipe.activity.A101PlusReelsActivity_GeneratedInjector;
import com.cyrizo.a101.app.ui.recipe.fragment.A101PlusRecipesFragment_GeneratedInjector;
import com.cyrizo.a101.app.ui.recipe.viewmodel.RecipesViewModel_HiltModules;
import com.cyrizo.a101.app.ui.recipe.viewmodel.ReelsViewModel_HiltModules;
import com.cyrizo.a101.app.ui.register.A101PlusRegisterCompleteFragment_GeneratedInjector;
import com.cyrizo.a101.app.ui.register.RegisterCompleteViewModel_HiltModules;
import com.cyrizo.a101.app.ui.showcontract.A101PlusShowContractDialogFragment_GeneratedInjector;
import com.cyrizo.a101.app.ui.showcontract.A101PlusShowContractFragment_GeneratedInjector;
import com.cyrizo.a101.app.ui.showcontract.ShowContractViewModel_HiltModules;
import com.cyrizo.a101.app.ui.splash.A101PlusSplashFragment_GeneratedInjector;
import com.cyrizo.a101.app.ui.survey.A101PlusSurveyActivity_GeneratedInjector;
import com.cyrizo.a101.app.ui.survey.SurveyViewModel_HiltModules;
import com.cyrizo.a101.app.ui.survey.fragment.A101PlusStartFragment_GeneratedInjector;
import com.cyrizo.a101.app.ui.survey.fragment.A101PlusSurveyStartFragment_GeneratedInjector;
import com.cyrizo.a101.app.ui.yearsummary.YearSummaryActivity_GeneratedInjector;
import com.cyrizo.a101.app.ui.yearsummary.YearSummaryScreenViewModel_HiltModules;
import com.cyrizo.a101.app.ui.yearsummary.screens.A101PlusYearSummaryFavoriteCategoryFragment_GeneratedInjector;
import com.cyrizo.a101.app.ui.yearsummary.screens.A101PlusYearSummaryFavoriteProductFragment_GeneratedInjector;
import com.cyrizo.a101.app.ui.yearsummary.screens.A101PlusYearSummaryFavoriteRecipeFragment_GeneratedInjector;
import com.cyrizo.a101.app.ui.yearsummary.screens.A101PlusYearSummaryMostProfitableDateFragment_GeneratedInjector;
import com.cyrizo.a101.app.ui.yearsummary.screens.A101PlusYearSummaryMostProfitableDayFragment_GeneratedInjector;
import com.cyrizo.a101.app.ui.yearsummary.screens.A101PlusYearSummaryMostProfitableMonthFragment_GeneratedInjector;
import com.cyrizo.a101.app.ui.yearsummary.screens.A101PlusYearSummaryMostProfitableMonthsFragment_GeneratedInjector;
import com.cyrizo.a101.app.ui.yearsummary.screens.A101PlusYearSummaryShoppingCountFragment_GeneratedInjector;
import com.cyrizo.a101.app.ui.yearsummary.screens.A101PlusYearSummarySinglePurchaseFragment_GeneratedInjector;
import com.cyrizo.a101.app.ui.yearsummary.screens.A101PlusYearSummaryTotalSavingAmountFragment_GeneratedInjector;
import com.cyrizo.a101.app.ui.yearsummary.screens.A101PlusYearSummaryTotalSavingRatioFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import java.util.Map;

import javax.inject.Singleton;

/**
 * A holder class that is never instantiated. Dagger reads its nested abstract classes and
 * implements them, so all the behaviour lives in annotations and supertypes. Adding an injected
 * Android class means adding its injector interface to the component of the right level. Adding a
 * new level means adding a nested class, a builder module, and an entry for that module in the
 * parent's modules list.
 */
public final class App_HiltComponents {
  /**
   * The component for views that need fragment bindings. It is created only under FragmentC
   * through ViewWithFragmentCBuilderModule, so it can read fragment, activity, retained and
   * singleton bindings. It implements no per-view injector interfaces, so it carries only the view
   * scope: a ViewScoped binding gets one instance per instance of this component.
   */
  @Subcomponent
  @ViewScoped
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * The library's view component manager asks for a ViewWithFragmentComponentBuilder, not this
     * nested type. The empty body means the builder accepts only the seed methods declared by that
     * base interface before build is called.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * The fragment-level component, a child of ActivityC and the parent of ViewWithFragmentC. Each
   * listed injector interface contributes the inject method for one fragment, dialog fragment or
   * bottom sheet. A fragment's injection step casts this component to its injector type, so an
   * injected fragment whose interface is missing here cannot be injected. FragmentEntryPoint hands
   * fragments the default ViewModel factory wrapper. The ViewWithFragment builder entry point lets
   * fragment-bound views obtain their child builder.
   */
  @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
  @FragmentScoped
  public static abstract class FragmentC implements AboutUsFragment_GeneratedInjector,
      AddPromotionFragment_GeneratedInjector,
      AddressDetailFragment_GeneratedInjector,
      SelectCityDistrictNeighborhoodFragment_GeneratedInjector,
      AllInstallmentOptionsFragment_GeneratedInjector,
      AvailableSlotsFragment_GeneratedInjector,
      AvailableSlotsPreviewFragment_GeneratedInjector,
      BarcodeFragment_GeneratedInjector,
      BasketFragment_GeneratedInjector,
      CampaignDetailFragment_GeneratedInjector,
      CampaignProductListFragment_GeneratedInjector,
      CampaignsFragment_GeneratedInjector,
      CatalogFragment_GeneratedInjector,
      CheckoutFragment_GeneratedInjector,
      TomPayBottomSheet_GeneratedInjector,
      CollectionsFragment_GeneratedInjector,
      CommunicationFragment_GeneratedInjector,
      CommunicationPreferencesFragment_GeneratedInjector,
      ComposeFragment_GeneratedInjector,
      DatePickerFragment_GeneratedInjector,
      KapidaFaqFragment_GeneratedInjector,
      FullScreenImageFragment_GeneratedInjector,
      HelpAndSupportFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      InAppBrowserFragment_GeneratedInjector,
      InfoFragment_GeneratedInjector,
      LegalTextsFragment_GeneratedInjector,
      MapFragment_GeneratedInjector,
      MasterPassBrowserFragment_GeneratedInjector,
      MyAddressesFragment_GeneratedInjector,
      MyCouponsFragment_GeneratedInjector,
      MyDeliveryInfoFragment_GeneratedInjector,
      MyFavoritesFragment_GeneratedInjector,
      MyOrdersFragment_GeneratedInjector,
      MyPersonalInfoFragment_GeneratedInjector,
      MySavedCardsFragment_GeneratedInjector,
      NoteFragment_GeneratedInjector,
      OnboardingFragment_GeneratedInjector,
      DialogFragmentWithSpinner_GeneratedInjector,
      InvoiceBottomSheet_GeneratedInjector,
      OrderDetailFragment_GeneratedInjector,
      OrderRateFragment_GeneratedInjector,
      OrderSummaryFragment_GeneratedInjector,
      OrderTrackingFragment_GeneratedInjector,
      OtpFragment_GeneratedInjector,
      OtpVerifyFragment_GeneratedInjector,
      ProductDetailAttrFragment_GeneratedInjector,
      ProductDetailFragment_GeneratedInjector,
      ProductListFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      RemovedItemsFragment_GeneratedInjector,
      ReturnDeliveryInfoFragment_GeneratedInjector,
      ReturnSelectProductFragment_GeneratedInjector,
      ReturnSelectProductSheetFragment_GeneratedInjector,
      ReturnSelectReasonFragment_GeneratedInjector,
      RootFragment_GeneratedInjector,
      SalesAgreementFragment_GeneratedInjector,
      SearchFragment_GeneratedInjector,
      SelectAddressFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      SignInFragment_GeneratedInjector,
      SignUpFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      StockStoreFragment_GeneratedInjector,
      BalanceDetailFragment_GeneratedInjector,
      A101PlusCampaignDetailFragment_GeneratedInjector,
      A101PlusImageCampaignFragment_GeneratedInjector,
      A101PlusDeleteAccountStartFragment_GeneratedInjector,
      A101PlusDeleteAccountWarningFragment_GeneratedInjector,
      A101PlusCancelDeleteAccountOtpFragment_GeneratedInjector,
      A101PlusDeleteAccountOtpFragment_GeneratedInjector,
      A101PlusDeleteAccountReasonDescriptionFragment_GeneratedInjector,
      A101PlusDeleteAccountReasonListFragment_GeneratedInjector,
      A101PlusHadiLegalTextFragment_GeneratedInjector,
      A101PlusHomeFragment_GeneratedInjector,
      A101PlusCampaignsFragment_GeneratedInjector,
      A101PlusMainFragment_GeneratedInjector,
      A101PlusDynamicSliderItemFragment_GeneratedInjector,
      A101PlusStepCampaignDetailFragment_GeneratedInjector,
      A101PlusProfileFragment_GeneratedInjector,
      A101PlusQrCodeFragment_GeneratedInjector,
      A101PlusLocationPermissionErrorFragment_GeneratedInjector,
      A101PlusMepProductDetailFragment_GeneratedInjector,
      A101PlusMepProductListFragment_GeneratedInjector,
      A101PlusBlackListFragment_GeneratedInjector,
      A101PlusFavoriteRecipesFragment_GeneratedInjector,
      A101PlusNotificationFragment_GeneratedInjector,
      A101PlusPersonalInfoFragment_GeneratedInjector,
      A101PlusLegalDocApprovalFragment_GeneratedInjector,
      A101PlusGladPlusFragment_GeneratedInjector,
      A101PlusGladPlusAllTimesFragment_GeneratedInjector,
      A101PlusGladPlusThisMonthFragment_GeneratedInjector,
      A101PlusGladPlusThisYearFragment_GeneratedInjector,
      A101PlusSettingsFragment_GeneratedInjector,
      A101PlusCommunicationPreferencesFragment_GeneratedInjector,
      A101PlusHelpAndSupportFragment_GeneratedInjector,
      A101PlusLegalTextFragment_GeneratedInjector,
      A101PlusOurStoryFragment_GeneratedInjector,
      A101PlusShoppingFragment_GeneratedInjector,
      A101PlusTransactionFragment_GeneratedInjector,
      A101PlusTransactionHistoryFragment_GeneratedInjector,
      A101PlusBillFragment_GeneratedInjector,
      A101PlusShoppingDetailFragment_GeneratedInjector,
      A101PlusRecipesFragment_GeneratedInjector,
      A101PlusRegisterCompleteFragment_GeneratedInjector,
      A101PlusShowContractDialogFragment_GeneratedInjector,
      A101PlusShowContractFragment_GeneratedInjector,
      A101PlusSplashFragment_GeneratedInjector,
      A101PlusStartFragment_GeneratedInjector,
      A101PlusSurveyStartFragment_GeneratedInjector,
      A101PlusYearSummaryFavoriteCategoryFragment_GeneratedInjector,
      A101PlusYearSummaryFavoriteProductFragment_GeneratedInjector,
      A101PlusYearSummaryFavoriteRecipeFragment_GeneratedInjector,
      A101PlusYearSummaryMostProfitableDateFragment_GeneratedInjector,
      A101PlusYearSummaryMostProfitableDayFragment_GeneratedInjector,
      A101PlusYearSummaryMostProfitableMonthFragment_GeneratedInjector,
      A101PlusYearSummaryMostProfitableMonthsFragment_GeneratedInjector,
      A101PlusYearSummaryShoppingCountFragment_GeneratedInjector,
      A101PlusYearSummarySinglePurchaseFragment_GeneratedInjector,
      A101PlusYearSummaryTotalSavingAmountFragment_GeneratedInjector,
      A101PlusYearSummaryTotalSavingRatioFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // FragmentComponentManager reaches this builder through ActivityC's
    // FragmentComponentBuilderEntryPoint, seeds it with the fragment, and keeps the resulting
    // FragmentC with that fragment. FragmentScoped bindings therefore get one instance per
    // fragment instance and are rebuilt when the fragment is recreated.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * The view component attached directly to ActivityC, for custom views injected without fragment
   * context. Its only listed targets are the two home product and recipe component views. Because
   * it hangs off the activity rather than a fragment, those views cannot request FragmentScoped
   * bindings.
   */
  @Subcomponent
  @ViewScoped
  public static abstract class ViewC implements A101PlusHomeProductComponent_GeneratedInjector,
      A101PlusHomeRecipeComponent_GeneratedInjector,
      ViewComponent,
      GeneratedComponent {
    /**
     * ViewComponentManager gets this builder through ActivityC's ViewComponentBuilderEntryPoint
     * and builds one ViewC for each injected view. A ViewScoped binding is therefore shared only
     * within a single view.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * The entries fall into two kinds. Each BindsModule puts one ViewModel's provider into the
   * HiltViewModelMap map. The plain modules (account, campaign, product, store, survey, history
   * and others) hold bindings that exist only inside this component, so only ViewModels and their
   * dependencies can request them. Some ViewModels share a simple name across packages: the import
   * picks one and a fully qualified entry names the other. Without that qualification, one module
   * would be listed twice and the other ViewModel would have no provider.
   * HiltWrapper_HiltViewModelFactory_ViewModelModule declares the map these entries feed.
   */
  @Subcomponent(modules = {
      A101HadiViewModel_HiltModules.BindsModule.class,
      A101OnlineViewModel_HiltModules.BindsModule.class,
      A101PlusBillViewModel_HiltModules.BindsModule.class,
      AboutUsViewModel_HiltModules.BindsModule.class,
      AccountModule.class,
      AddPromotionViewModel_HiltModules.BindsModule.class,
      AddToBasketViewModel_HiltModules.BindsModule.class,
      AddressDetailViewModel_HiltModules.BindsModule.class,
      AllInstallmentOptionsViewModel_HiltModules.BindsModule.class,
      BalanceDetailViewModel_HiltModules.BindsModule.class,
      BannerViewModel_HiltModules.BindsModule.class,
      BarcodeViewModel_HiltModules.BindsModule.class,
      BasketEmptyStateViewModel_HiltModules.BindsModule.class,
      BasketViewModel_HiltModules.BindsModule.class,
      CameraViewModel_HiltModules.BindsModule.class,
      CampaignDetailViewModel_HiltModules.BindsModule.class,
      com.calrivik.android.ui.compose.online.campaign.detail.CampaignDetailViewModel_HiltModules.BindsModule.class,
      CampaignListViewModel_HiltModules.BindsModule.class,
      CampaignModule.class,
      CampaignProductListViewModel_HiltModules.BindsModule.class,
      CampaignsViewModel_HiltModules.BindsModule.class,
      com.cyrizo.a101.app.ui.home.fragments.campaigns.CampaignsViewModel_HiltModules.BindsModule.class,
      CancelDeleteAccountOtpViewModel_HiltModules.BindsModule.class,
      CatalogViewModel_HiltModules.BindsModule.class,
      CategoryDetailViewModel_HiltModules.BindsModule.class,
      CheckoutViewModel_HiltModules.BindsModule.class,
      CollectionsViewModel_HiltModules.BindsModule.class,
      CommunicationPreferencesViewModel_HiltModules.BindsModule.class,
      com.cyrizo.a101.app.ui.profile.settings.communicationpreferences.CommunicationPreferencesViewModel_HiltModules.BindsModule.class,
      ConsentModule.class,
      DashboardCorpRecommendationViewModel_HiltModules.BindsModule.class,
      DashboardProfileViewModel_HiltModules.BindsModule.class,
      DashboardSearchViewModel_HiltModules.BindsModule.class,
      DashboardViewModel_HiltModules.BindsModule.class,
      DeleteAccountOtpViewModel_HiltModules.BindsModule.class,
      DeleteAccountReasonDescriptionViewModel_HiltModules.BindsModule.class,
      DeleteAccountReasonListViewModel_HiltModules.BindsModule.class,
      DialogFragmentWithSpinnerViewModel_HiltModules.BindsModule.class,
      EmptyViewModel_HiltModules.BindsModule.class,
      FaqModule.class,
      FavoriteRecipesViewModel_HiltModules.BindsModule.class,
      GiftCardViewModel_HiltModules.BindsModule.class,
      HadiLegalTextViewModel_HiltModules.BindsModule.class,
      HelpAndSupportViewModel_HiltModules.BindsModule.class,
      com.calrivik.android.ui.helpandsupport.HelpAndSupportViewModel_HiltModules.BindsModule.class,
      com.cyrizo.a101.app.ui.profile.settings.helpandsupport.HelpAndSupportViewModel_HiltModules.BindsModule.class,
      HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
      HomeViewModel_HiltModules.BindsModule.class,
      com.cyrizo.a101.app.ui.home.HomeViewModel_HiltModules.BindsModule.class,
      HomepageModule.class,
      InAppBrowserViewModel_HiltModules.BindsModule.class,
      KapidaFaqViewModel_HiltModules.BindsModule.class,
      KurbanInformationViewModel_HiltModules.BindsModule.class,
      KurbanStoreInformationViewModel_HiltModules.BindsModule.class,
      LegalDocApprovalViewModel_HiltModules.BindsModule.class,
      LegalTextsViewModel_HiltModules.BindsModule.class,
      LiveSupportViewModel_HiltModules.BindsModule.class,
      MainViewModel_HiltModules.BindsModule.class,
      com.cyrizo.a101.app.ui.home.fragments.main.MainViewModel_HiltModules.BindsModule.class,
      MapViewModel_HiltModules.BindsModule.class,
      MarketViewModel_HiltModules.BindsModule.class,
      MasterPassBrowserViewModel_HiltModules.BindsModule.class,
      com.calrivik.android.ui.masterpassbrowser.MasterPassBrowserViewModel_HiltModules.BindsModule.class,
      MyAddressesViewModel_HiltModules.BindsModule.class,
      MyCouponsViewModel_HiltModules.BindsModule.class,
      MyDeliveryInfoViewModel_HiltModules.BindsModule.class,
      MyFavoritesViewModel_HiltModules.BindsModule.class,
      MyOrdersViewModel_HiltModules.BindsModule.class,
      MyPersonalInfoViewModel_HiltModules.BindsModule.class,
      MySavedCardsViewModel_HiltModules.BindsModule.class,
      NavigationToComposeViewModel_HiltModules.BindsModule.class,
      NearByStoreViewModel_HiltModules.BindsModule.class,
      NoteViewModel_HiltModules.BindsModule.class,
      OnboardingViewModel_HiltModules.BindsModule.class,
      OnlineBarcodeViewModel_HiltModules.BindsModule.class,
      OnlineBasketViewModel_HiltModules.BindsModule.class,
      OnlineCampaignsViewModel_HiltModules.BindsModule.class,
      OnlineCategoriesViewModel_HiltModules.BindsModule.class,
      OnlineCheckoutInsuranceViewModel_HiltModules.BindsModule.class,
      OnlineCheckoutViewModel_HiltModules.BindsModule.class,
      OnlineCollectionViewModel_HiltModules.BindsModule.class,
      OnlineCouponsScreenViewModel_HiltModules.BindsModule.class,
      OnlineFaqViewModel_HiltModules.BindsModule.class,
      OnlineFavoritesViewModel_HiltModules.BindsModule.class,
      OnlineHomeViewModel_HiltModules.BindsModule.class,
      OnlineLandingViewModel_HiltModules.BindsModule.class,
      OnlineMyOrdersListViewModel_HiltModules.BindsModule.class,
      OnlineOrderCancelViewModel_HiltModules.BindsModule.class,
      OnlineOrderDetailViewModel_HiltModules.BindsModule.class,
      OnlineOrderRateViewModel_HiltModules.BindsModule.class,
      OnlineOrderReturnViewModel_HiltModules.BindsModule.class,
      OnlinePreviousOrderDetailViewModel_HiltModules.BindsModule.class,
      OnlinePreviousOrdersViewModel_HiltModules.BindsModule.class,
      OnlineProductDetailViewModel_HiltModules.BindsModule.class,
      OnlineProductTabsViewModel_HiltModules.BindsModule.class,
      OnlineProfileViewModel_HiltModules.BindsModule.class,
      OnlineSearchViewModel_HiltModules.BindsModule.class,
      OrderDetailViewModel_HiltModules.BindsModule.class,
      OrderRateViewModel_HiltModules.BindsModule.class,
      OrderSummaryViewModel_HiltModules.BindsModule.class,
      com.calrivik.android.ui.ordersummary.OrderSummaryViewModel_HiltModules.BindsModule.class,
      OrderTrackingViewModel_HiltModules.BindsModule.class,
      OtpVerifyViewModel_HiltModules.BindsModule.class,
      OtpViewModel_HiltModules.BindsModule.class,
      OtvInformationScreenViewModel_HiltModules.BindsModule.class,
      PersonalInfoViewModel_HiltModules.BindsModule.class,
      PlusNotificationViewModel_HiltModules.BindsModule.class,
      PlusQrViewModel_HiltModules.BindsModule.class,
      PlusViewModel_HiltModules.BindsModule.class,
      ProductDetailViewModel_HiltModules.BindsModule.class,
      ProductListViewModel_HiltModules.BindsModule.class,
      com.calrivik.android.ui.productlist.ProductListViewModel_HiltModules.BindsModule.class,
      ProductModule.class,
      ProfileViewModel_HiltModules.BindsModule.class,
      com.cyrizo.a101.app.ui.home.fragments.profile.ProfileViewModel_HiltModules.BindsModule.class,
      PublicModule.class,
      QrCodeViewModel_HiltModules.BindsModule.class,
      QrModule.class,
      RecipeModule.class,
      RecipesViewModel_HiltModules.BindsModule.class,
      ReelsViewModel_HiltModules.BindsModule.class,
      RegisterCompleteViewModel_HiltModules.BindsModule.class,
      ReturnDeliveryInfoViewModel_HiltModules.BindsModule.class,
      ReturnSelectProductViewModel_HiltModules.BindsModule.class,
      RootViewModel_HiltModules.BindsModule.class,
      SearchViewModel_HiltModules.BindsModule.class,
      SelectAddressViewModel_HiltModules.BindsModule.class,
      SettingsFAQViewModel_HiltModules.BindsModule.class,
      SettingsViewModel_HiltModules.BindsModule.class,
      com.cyrizo.a101.app.ui.profile.settings.SettingsViewModel_HiltModules.BindsModule.class,
      ShoppingDetailViewModel_HiltModules.BindsModule.class,
      ShoppingHistoryModule.class,
      ShowContractViewModel_HiltModules.BindsModule.class,
      SignInAlertDialogViewModel_HiltModules.BindsModule.class,
      SignInViewModel_HiltModules.BindsModule.class,
      SignUpViewModel_HiltModules.BindsModule.class,
      SplashViewModel_HiltModules.BindsModule.class,
      com.cyrizo.a101.app.ui.splash.SplashViewModel_HiltModules.BindsModule.class,
      StockStoreViewModel_HiltModules.BindsModule.class,
      StoreModule.class,
      StoreStockViewModel_HiltModules.BindsModule.class,
      StoryModule.class,
      SurveyModule.class,
      SurveyViewModel_HiltModules.BindsModule.class,
      TransactionGuideViewModel_HiltModules.BindsModule.class,
      TransactionHistoryModule.class,
      TransactionViewModel_HiltModules.BindsModule.class,
      UsageDetailModule.class,
      YearSummaryModule.class,
      YearSummaryScreenViewModel_HiltModules.BindsModule.class
  })
  @ViewModelScoped
  public static abstract class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // HiltViewModelFactory gets this builder through ActivityC's getViewModelComponentBuilder. It
    // seeds the builder with the ViewModel's SavedStateHandle, builds a fresh ViewModelC, and
    // looks up the provider in the map by ViewModel class. One ViewModelC exists per created
    // ViewModel, so a ViewModelScoped binding is shared only among the dependencies of that single
    // ViewModel and is dropped with it.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Including FragmentCBuilderModule and ViewCBuilderModule makes this component the parent of
   * both fragment and plain view components. The two HiltWrapper activity modules add
   * activity-level bindings and the default ViewModel factory contributions. The injector
   * interfaces cover the main activity, the video and market screens, the recipe, reels, survey
   * and year-summary activities. Its entry points give the component managers the child builders
   * and give the ViewModel factory the builder and key set declared below.
   */
  @Subcomponent(modules = {
      FragmentCBuilderModule.class,
      ViewCBuilderModule.class,
      HiltWrapper_ActivityModule.class,
      HiltWrapper_DefaultViewModelFactories_ActivityModule.class
  })
  @ActivityScoped
  public static abstract class ActivityC implements MainActivity_GeneratedInjector,
      A101PlusVideoActivity_GeneratedInjector,
      MarketActivity_GeneratedInjector,
      A101PlusRecipeCategoryActivity_GeneratedInjector,
      A101PlusRecipeSearchActivity_GeneratedInjector,
      A101PlusRecipesActivity_GeneratedInjector,
      A101PlusReelsActivity_GeneratedInjector,
      A101PlusSurveyActivity_GeneratedInjector,
      YearSummaryActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      GeneratedComponent {
    // This override comes from the activity-creator entry point and is redeclared so Dagger
    // implements it on this component. ViewModelCBuilderModule is installed in ActivityRetainedC,
    // not here, so the returned builder is a retained-level binding. ViewModels therefore cannot
    // inject ActivityScoped objects. That separation matters because a ViewModel can survive a
    // configuration change that destroys and rebuilds this activity component.
    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    // Returns the raw Map collected under the HiltViewModelMap.KeySet qualifier. That collection
    // is filled by the KeyModule entries of ActivityRetainedC. The factory checks it to decide
    // whether a requested ViewModel class is built by Hilt or passed to the default factory. A
    // ViewModel whose BindsModule is in ViewModelC but whose KeyModule is absent here is not
    // recognized, so the two module lists have to change together.
    @Override
    @HiltViewModelMap.KeySet
    public abstract Map getViewModelKeys();

    // ActivityComponentManager obtains this builder through ActivityRetainedC's
    // ActivityComponentBuilderEntryPoint and seeds it with the activity instance. The manager
    // keeps one ActivityC per activity object, so ActivityScoped bindings are created again each
    // time the activity itself is recreated.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Holds the KeyModule for each ViewModel, plus the builder modules that make this component the
   * parent of both ActivityC and ViewModelC. Keeping the key set here, rather than in ViewModelC,
   * lets ActivityC read it without first building a ViewModel component. The lifecycle and
   * SavedStateHandle wrapper modules supply the retained lifecycle and saved-state support used
   * when ViewModel components are seeded. Fully qualified entries follow the same same-name rule
   * as the ViewModelC list.
   */
  @Subcomponent(modules = {
      A101HadiViewModel_HiltModules.KeyModule.class,
      A101OnlineViewModel_HiltModules.KeyModule.class,
      A101PlusBillViewModel_HiltModules.KeyModule.class,
      AboutUsViewModel_HiltModules.KeyModule.class,
      AddPromotionViewModel_HiltModules.KeyModule.class,
      AddToBasketViewModel_HiltModules.KeyModule.class,
      AddressDetailViewModel_HiltModules.KeyModule.class,
      AllInstallmentOptionsViewModel_HiltModules.KeyModule.class,
      ActivityCBuilderModule.class,
      ViewModelCBuilderModule.class,
      BalanceDetailViewModel_HiltModules.KeyModule.class,
      BannerViewModel_HiltModules.KeyModule.class,
      BarcodeViewModel_HiltModules.KeyModule.class,
      BasketEmptyStateViewModel_HiltModules.KeyModule.class,
      BasketViewModel_HiltModules.KeyModule.class,
      CameraViewModel_HiltModules.KeyModule.class,
      CampaignDetailViewModel_HiltModules.KeyModule.class,
      com.calrivik.android.ui.compose.online.campaign.detail.CampaignDetailViewModel_HiltModules.KeyModule.class,
      CampaignListViewModel_HiltModules.KeyModule.class,
      CampaignProductListViewModel_HiltModules.KeyModule.class,
      CampaignsViewModel_HiltModules.KeyModule.class,
      com.cyrizo.a101.app.ui.home.fragments.campaigns.CampaignsViewModel_HiltModules.KeyModule.class,
      CancelDeleteAccountOtpViewModel_HiltModules.KeyModule.class,
      CatalogViewModel_HiltModules.KeyModule.class,
      CategoryDetailViewModel_HiltModules.KeyModule.class,
      CheckoutViewModel_HiltModules.KeyModule.class,
      CollectionsViewModel_HiltModules.KeyModule.class,
      CommunicationPreferencesViewModel_HiltModules.KeyModule.class,
      com.cyrizo.a101.app.ui.profile.settings.communicationpreferences.CommunicationPreferencesViewModel_HiltModules.KeyModule.class,
      DashboardCorpRecommendationViewModel_HiltModules.KeyModule.class,
      DashboardProfileViewModel_HiltModules.KeyModule.class,
      DashboardSearchViewModel_HiltModules.KeyModule.class,
      DashboardViewModel_HiltModules.KeyModule.class,
      DeleteAccountOtpViewModel_HiltModules.KeyModule.class,
      DeleteAccountReasonDescriptionViewModel_HiltModules.KeyModule.class,
      DeleteAccountReasonListViewModel_HiltModules.KeyModule.class,
      DialogFragmentWithSpinnerViewModel_HiltModules.KeyModule.class,
      EmptyViewModel_HiltModules.KeyModule.class,
      FavoriteRecipesViewModel_HiltModules.KeyModule.class,
      GiftCardViewModel_HiltModules.KeyModule.class,
      HadiLegalTextViewModel_HiltModules.KeyModule.class,
      HelpAndSupportViewModel_HiltModules.KeyModule.class,
      com.calrivik.android.ui.helpandsupport.HelpAndSupportViewModel_HiltModules.KeyModule.class,
      com.cyrizo.a101.app.ui.profile.settings.helpandsupport.HelpAndSupportViewModel_HiltModules.KeyModule.class,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
      HiltWrapper_SavedStateHandleModule.class,
      HomeViewModel_HiltModules.KeyModule.class,
      com.cyrizo.a101.app.ui.home.HomeViewModel_HiltModules.KeyModule.class,
      InAppBrowserViewModel_HiltModules.KeyModule.class,
      KapidaFaqViewModel_HiltModules.KeyModule.class,
      KurbanInformationViewModel_HiltModules.KeyModule.class,
      KurbanStoreInformationViewModel_HiltModules.KeyModule.class,
      LegalDocApprovalViewModel_HiltModules.KeyModule.class,
      LegalTextsViewModel_HiltModules.KeyModule.class,
      LiveSupportViewModel_HiltModules.KeyModule.class,
      MainViewModel_HiltModules.KeyModule.class,
      com.cyrizo.a101.app.ui.home.fragments.main.MainViewModel_HiltModules.KeyModule.class,
      MapViewModel_HiltModules.KeyModule.class,
      MarketViewModel_HiltModules.KeyModule.class,
      MasterPassBrowserViewModel_HiltModules.KeyModule.class,
      com.calrivik.android.ui.masterpassbrowser.MasterPassBrowserViewModel_HiltModules.KeyModule.class,
      MyAddressesViewModel_HiltModules.KeyModule.class,
      MyCouponsViewModel_HiltModules.KeyModule.class,
      MyDeliveryInfoViewModel_HiltModules.KeyModule.class,
      MyFavoritesViewModel_HiltModules.KeyModule.class,
      MyOrdersViewModel_HiltModules.KeyModule.class,
      MyPersonalInfoViewModel_HiltModules.KeyModule.class,
      MySavedCardsViewModel_HiltModules.KeyModule.class,
      NavigationToComposeViewModel_HiltModules.KeyModule.class,
      NearByStoreViewModel_HiltModules.KeyModule.class,
      NoteViewModel_HiltModules.KeyModule.class,
      OnboardingViewModel_HiltModules.KeyModule.class,
      OnlineBarcodeViewModel_HiltModules.KeyModule.class,
      OnlineBasketViewModel_HiltModules.KeyModule.class,
      OnlineCampaignsViewModel_HiltModules.KeyModule.class,
      OnlineCategoriesViewModel_HiltModules.KeyModule.class,
      OnlineCheckoutInsuranceViewModel_HiltModules.KeyModule.class,
      OnlineCheckoutViewModel_HiltModules.KeyModule.class,
      OnlineCollectionViewModel_HiltModules.KeyModule.class,
      OnlineCouponsScreenViewModel_HiltModules.KeyModule.class,
      OnlineFaqViewModel_HiltModules.KeyModule.class,
      OnlineFavoritesViewModel_HiltModules.KeyModule.class,
      OnlineHomeViewModel_HiltModules.KeyModule.class,
      OnlineLandingViewModel_HiltModules.KeyModule.class,
      OnlineMyOrdersListViewModel_HiltModules.KeyModule.class,
      OnlineOrderCancelViewModel_HiltModules.KeyModule.class,
      OnlineOrderDetailViewModel_HiltModules.KeyModule.class,
      OnlineOrderRateViewModel_HiltModules.KeyModule.class,
      OnlineOrderReturnViewModel_HiltModules.KeyModule.class,
      OnlinePreviousOrderDetailViewModel_HiltModules.KeyModule.class,
      OnlinePreviousOrdersViewModel_HiltModules.KeyModule.class,
      OnlineProductDetailViewModel_HiltModules.KeyModule.class,
      OnlineProductTabsViewModel_HiltModules.KeyModule.class,
      OnlineProfileViewModel_HiltModules.KeyModule.class,
      OnlineSearchViewModel_HiltModules.KeyModule.class,
      OrderDetailViewModel_HiltModules.KeyModule.class,
      OrderRateViewModel_HiltModules.KeyModule.class,
      OrderSummaryViewModel_HiltModules.KeyModule.class,
      com.calrivik.android.ui.ordersummary.OrderSummaryViewModel_HiltModules.KeyModule.class,
      OrderTrackingViewModel_HiltModules.KeyModule.class,
      OtpVerifyViewModel_HiltModules.KeyModule.class,
      OtpViewModel_HiltModules.KeyModule.class,
      OtvInformationScreenViewModel_HiltModules.KeyModule.class,
      PersonalInfoViewModel_HiltModules.KeyModule.class,
      PlusNotificationViewModel_HiltModules.KeyModule.class,
      PlusQrViewModel_HiltModules.KeyModule.class,
      PlusViewModel_HiltModules.KeyModule.class,
      ProductDetailViewModel_HiltModules.KeyModule.class,
      ProductListViewModel_HiltModules.KeyModule.class,
      com.calrivik.android.ui.productlist.ProductListViewModel_HiltModules.KeyModule.class,
      ProfileViewModel_HiltModules.KeyModule.class,
      com.cyrizo.a101.app.ui.home.fragments.profile.ProfileViewModel_HiltModules.KeyModule.class,
      QrCodeViewModel_HiltModules.KeyModule.class,
      RecipesViewModel_HiltModules.KeyModule.class,
      ReelsViewModel_HiltModules.KeyModule.class,
      RegisterCompleteViewModel_HiltModules.KeyModule.class,
      ReturnDeliveryInfoViewModel_HiltModules.KeyModule.class,
      ReturnSelectProductViewModel_HiltModules.KeyModule.class,
      RootViewModel_HiltModules.KeyModule.class,
      SearchViewModel_HiltModules.KeyModule.class,
      SelectAddressViewModel_HiltModules.KeyModule.class,
      SettingsFAQViewModel_HiltModules.KeyModule.class,
      SettingsViewModel_HiltModules.KeyModule.class,
      com.cyrizo.a101.app.ui.profile.settings.SettingsViewModel_HiltModules.KeyModule.class,
      ShoppingDetailViewModel_HiltModules.KeyModule.class,
      ShowContractViewModel_HiltModules.KeyModule.class,
      SignInAlertDialogViewModel_HiltModules.KeyModule.class,
      SignInViewModel_HiltModules.KeyModule.class,
      SignUpViewModel_HiltModules.KeyModule.class,
      SplashViewModel_HiltModules.KeyModule.class,
      com.cyrizo.a101.app.ui.splash.SplashViewModel_HiltModules.KeyModule.class,
      StockStoreViewModel_HiltModules.KeyModule.class,
      StoreStockViewModel_HiltModules.KeyModule.class,
      SurveyViewModel_HiltModules.KeyModule.class,
      TransactionGuideViewModel_HiltModules.KeyModule.class,
      TransactionViewModel_HiltModules.KeyModule.class,
      YearSummaryScreenViewModel_HiltModules.KeyModule.class
  })
  @ActivityRetainedScoped
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // The root hands this builder out through its ActivityRetainedComponentBuilderEntryPoint. One
    // ActivityRetainedC spans the configuration changes of a single logical activity, so
    // ActivityRetainedScoped objects survive rotation while ActivityC is rebuilt. The
    // retained-lifecycle entry point exposes the lifecycle that is cleared once that activity
    // finishes for good.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * A sibling of the activity branch under SingletonC, so services see singleton bindings but
   * nothing activity-level. No service injector interfaces are listed, so this component carries
   * only the service scope: a ServiceScoped binding gets one instance per service component.
   */
  @Subcomponent
  @ServiceScoped
  public static abstract class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * ServiceComponentManager reaches this builder through the root's
     * ServiceComponentBuilderEntryPoint and builds one ServiceC per service that asks for it.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * The root of the tree. ApplicationContextModule supplies the application Context that every
   * lower component can inject. The two builder modules attach ActivityRetainedC and ServiceC. The
   * remaining modules hold app-wide bindings such as network, persistence, repositories, use
   * cases, location, analytics and coroutine scopes. NetworkModule and InitializerModule each
   * appear twice: the imported name comes from the app's di package and the qualified one from the
   * other data package, and both must stay listed. A Singleton binding here yields one instance
   * for the whole process.
   */
  @Component(modules = {
      ApplicationContextModule.class,
      HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
      ActivityRetainedCBuilderModule.class,
      ServiceCBuilderModule.class,
      AppModule.class,
      DataSourceModule.class,
      HelperModule.class,
      InitializerModule.class,
      NetworkModule.class,
      PersistenceModule.class,
      RepositoryModule.class,
      LocationModule.class,
      UseCaseModule.class,
      A101HadiFrameworkModule.class,
      CoroutinesScopesModule.class,
      ProviderAnalytics.class,
      com.cyrizo.a101.app.data.di.NetworkModule.class,
      ProviderModule.class,
      IntegrationModule.class,
      com.cyrizo.a101.app.data.di.InitializerModule.class,
      EventModule.class
  })
  @Singleton
  public static abstract class SingletonC implements App_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Declaring ViewWithFragmentC in the subcomponents attribute makes it a child of whatever
   * component includes this module, which is FragmentC. It also makes ViewWithFragmentC.Builder
   * injectable there. DisableInstallInCheck is needed because the module is attached through an
   * explicit modules list instead of an InstallIn annotation.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    /**
     * Lets the FragmentC entry point, which is typed with the library builder interface, resolve
     * to this concrete builder. The alias adds no object of its own; every request returns a new
     * builder from FragmentC.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Registers FragmentC as a child of ActivityC, the only component that lists this module.
   * Fragments are therefore created per activity and inherit its bindings.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    /**
     * Binds the fragment builder to the library's FragmentComponentBuilder type, which is what
     * ActivityC's FragmentComponentBuilderEntryPoint returns to the fragment component manager.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Registers ViewC as a child of ActivityC. This is what keeps plain views on the activity
   * branch, separate from fragment-bound views.
   */
  @dagger.Module(subcomponents = ViewC.class)
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    /**
     * Exposes ViewC's builder under the library's ViewComponentBuilder type, so the view component
     * manager can request it without knowing this nested class.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Listed only in ActivityRetainedC. This placement is what makes ViewModel components children
   * of the retained level rather than of the activity.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    /**
     * Gives HiltViewModelFactory a ViewModelComponentBuilder. Each call hands out a new builder,
     * matching the one-component-per-ViewModel rule described above.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Listed in ActivityRetainedC, making each ActivityC a child of the retained component for the
   * same logical activity.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    /**
     * Lets ActivityComponentManager ask for the library ActivityComponentBuilder and receive
     * ActivityC's builder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Listed in SingletonC, so every ActivityRetainedC is a child of the single root and shares its
   * singleton bindings.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    /**
     * Aliases the retained builder to the library type that the root's
     * ActivityRetainedComponentBuilderEntryPoint hands to the retained component manager.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Listed in SingletonC alongside the retained builder module, which attaches the service branch
   * at the root level.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    /**
     * Exposes ServiceC's builder as the library's ServiceComponentBuilder, the type the root's
     * ServiceComponentBuilderEntryPoint provides.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
