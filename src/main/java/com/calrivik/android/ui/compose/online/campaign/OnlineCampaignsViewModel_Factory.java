/*
 * Builds OnlineCampaignsViewModel for Dagger from a promotions use case and an analytics helper,
 * each held as a provider. create() and the constructor store them. get() resolves both on each
 * call and passes them to newInstance, which invokes the view model constructor.
 */
package com.calrivik.android.ui.compose.online.campaign;

import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;
import com.calrivik.android.domain.usecase.GetPromotionsUseCase;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnlineCampaignsViewModel_Factory implements Factory<OnlineCampaignsViewModel> {
  public final Provider<GetPromotionsUseCase> getPromotionsUseCaseProvider;

  // Paired with the promotions provider; both are resolved together in get(), with promotions
  // resolved first.
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public OnlineCampaignsViewModel_Factory(
      Provider<GetPromotionsUseCase> getPromotionsUseCaseProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.getPromotionsUseCaseProvider = getPromotionsUseCaseProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  @Override
  public OnlineCampaignsViewModel get() {
    // Resolves both providers anew on each call, and newInstance always uses new. Two get() calls
    // therefore produce two separate view models, even when the providers return the same
    // dependencies.
    return newInstance(getPromotionsUseCaseProvider.get(), firebaseAnalyticsHelperProvider.get());
  }

  public static OnlineCampaignsViewModel_Factory create(
      Provider<GetPromotionsUseCase> getPromotionsUseCaseProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new OnlineCampaignsViewModel_Factory(getPromotionsUseCaseProvider, firebaseAnalyticsHelperProvider);
  }

  // Static path for a caller that already holds both dependencies.
  public static OnlineCampaignsViewModel newInstance(GetPromotionsUseCase getPromotionsUseCase,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    return new OnlineCampaignsViewModel(getPromotionsUseCase, firebaseAnalyticsHelper);
  }
}
